package ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_user.use_case.GetCurrenciesUseCase
import unnamed.BaseFlowUseCase
import unnamed.RequestResult
import unnamed.SelectCurrencyInEvent

/** The API's currencies with the code of the stored one; a failed request is the load's failure. */
class SelectCurrencyLoadDataCommandHandler(
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
) : BaseFlowUseCase<SelectCurrencyStoreCommand, SelectCurrencyStoreCommand.LoadData, SelectCurrencyInEvent>(
    SelectCurrencyStoreCommand.LoadData::class
) {

    override suspend fun doWork(command: SelectCurrencyStoreCommand.LoadData): Flow<SelectCurrencyInEvent> = flow {
        when (val currencies = getCurrenciesUseCase()) {
            is RequestResult.Success -> {
                val settings = getUserSettingsUseCase().firstOrNull() as? RequestResult.Success
                emit(SelectCurrencyInEvent.Loaded(currencies.value, settings?.value?.preferredCurrencyInfo?.code))
            }
            else -> emit(SelectCurrencyInEvent.LoadFailed())
        }
    }
}
