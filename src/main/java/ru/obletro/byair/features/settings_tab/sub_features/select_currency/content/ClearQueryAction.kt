/*
 * Clear-button handler that sends onViewEvent a QueryChanged event with an empty query, the same
 * event type that typed text produces.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent

internal class ClearQueryAction(
    private val onViewEvent: (SelectCurrencyViewOutEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(
            SelectCurrencyViewOutEvent.QueryChanged(
                query = "",
            ),
        )
    }
}
