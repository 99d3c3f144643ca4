package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import unnamed.SelectCurrencyViewEvent

internal class ClearQueryAction(
    private val onViewEvent: (SelectCurrencyViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Clearing is sent as a query change to the empty string rather than as a separate event.
        onViewEvent(
            SelectCurrencyViewEvent.QueryChanged(
                query = "",
            ),
        )
    }
}
