package ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import unnamed.BaseFlowUseCase
import unnamed.RequestResult
import unnamed.SelectCurrencyInEvent

/** Stores the picked currency in the user's settings (the settings tab shows it); saved only on success. */
class SelectCurrencySaveCurrencyCommandHandler(
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
) : BaseFlowUseCase<SelectCurrencyStoreCommand, SelectCurrencyStoreCommand.SaveCurrency, SelectCurrencyInEvent>(
    SelectCurrencyStoreCommand.SaveCurrency::class
) {

    override suspend fun doWork(command: SelectCurrencyStoreCommand.SaveCurrency): Flow<SelectCurrencyInEvent> = flow {
        if (updateUserSettingsUseCase(UpdateUserSettingsUseCase.Params(currency = command.currency)) is RequestResult.Success) {
            emit(SelectCurrencyInEvent.Saved())
        }
    }
}
