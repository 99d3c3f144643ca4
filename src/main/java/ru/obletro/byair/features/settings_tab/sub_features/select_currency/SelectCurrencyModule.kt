package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.SelectCurrencyReducer
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyLoadDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencySaveCurrencyCommandHandler
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import ru.obletro.i_user.use_case.GetCurrenciesUseCase
import unnamed.SelectCurrencyStateBuilder
import unnamed.SelectCurrencyStore

/**
 * The currency picker's definitions (SelectCurrencyRoute, which the settings tab's currency row
 * opens), in its screen's scope: the view model over the store that loads the API's currencies and
 * saves the picked one in the user's settings.
 */
val selectCurrencyModule: Module = module {
    scope<SelectCurrencyVm> {
        scoped { SelectCurrencyStateBuilder() }
        scoped { SelectCurrencyReducer(get()) }
        scoped {
            SelectCurrencyStore(
                get(),
                get(),
                listOf(
                    SelectCurrencyLoadDataCommandHandler(GetCurrenciesUseCase(get(), get()), get()),
                    SelectCurrencySaveCurrencyCommandHandler(UpdateUserSettingsUseCase(get()), get(), get()),
                ),
            )
        }
        scoped { SelectCurrencyVm(get(), get(), get()) }
    }
}
