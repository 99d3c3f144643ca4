/*
 * Click handler bound to one currency row when it is built; invoking it sends onViewEvent a
 * CurrencySelected event carrying that row's code, so each row needs its own instance.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import unnamed.CurrencyListItem
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent

internal class CurrencySelectAction(
    private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit,
    private val row: CurrencyListItem.CurrencyRowItem,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(
            SelectCurrencyViewOutEvent.CurrencySelected(
                currencyCode = row.code,
            ),
        )
    }
}
