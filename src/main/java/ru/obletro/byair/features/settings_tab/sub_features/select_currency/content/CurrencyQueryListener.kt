/*
 * Text-change handler for the currency search input: each string it receives goes to onViewEvent
 * unchanged, wrapped in a QueryChanged event, with no trimming or filtering.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent

internal class CurrencyQueryListener(
    private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onViewEvent(
            SelectCurrencyViewOutEvent.QueryChanged(
                query = query,
            ),
        )
    }
}
