package ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.obletro.i_settings.use_case.UpdateUnitsUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import unnamed.BaseFlowUseCase
import unnamed.RequestResult
import unnamed.SelectCurrencyInEvent

/**
 * Stores the picked currency in the user's settings (the settings tab shows it; saved only on
 * success), then sends it to the server (SettingsApi's units call) on the app's scope, as the picker
 * closes; the settings sync brings the server's profile back.
 */
class SelectCurrencySaveCurrencyCommandHandler(
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val updateUnitsUseCase: UpdateUnitsUseCase,
    private val appScope: CoroutineScope,
) : BaseFlowUseCase<SelectCurrencyStoreCommand, SelectCurrencyStoreCommand.SaveCurrency, SelectCurrencyInEvent>(
    SelectCurrencyStoreCommand.SaveCurrency::class
) {

    override suspend fun doWork(command: SelectCurrencyStoreCommand.SaveCurrency): Flow<SelectCurrencyInEvent> = flow {
        if (updateUserSettingsUseCase(UpdateUserSettingsUseCase.Params(currency = command.currency)) is RequestResult.Success) {
            appScope.launch { updateUnitsUseCase(UpdateUnitsUseCase.Params(units = null, currencyCode = command.currency.code)) }
            emit(SelectCurrencyInEvent.Saved())
        }
    }
}
