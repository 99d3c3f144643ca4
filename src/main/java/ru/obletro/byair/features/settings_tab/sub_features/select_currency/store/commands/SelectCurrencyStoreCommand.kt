package ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands

import ru.obletro.domain.user.CurrencyInfo

/** The currency picker's commands: load the currencies and the stored one, save a pick. */
sealed interface SelectCurrencyStoreCommand {

    class LoadData : SelectCurrencyStoreCommand

    class SaveCurrency(val currency: CurrencyInfo) : SelectCurrencyStoreCommand
}
