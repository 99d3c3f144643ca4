package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import unnamed.CurrencyListItem
import unnamed.SelectCurrencyViewEvent

internal class CurrencySelectAction(
    private val onViewEvent: (SelectCurrencyViewEvent) -> Unit,
    private val row: CurrencyListItem.CurrencyRowItem,
) : () -> Unit {
    /**
     * Only the row's code is sent; the rest of the row item is not part of the event.
     */
    override fun invoke() {
        onViewEvent(
            SelectCurrencyViewEvent.CurrencySelected(
                currencyCode = row.code,
            ),
        )
    }
}
