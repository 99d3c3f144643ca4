package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

import unnamed.SelectCurrencyViewEvent

internal class CurrencyQueryListener(
    private val onViewEvent: (SelectCurrencyViewEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Forwards every text change unfiltered, including the empty string.
     */
    override fun invoke(query: String) {
        onViewEvent(
            SelectCurrencyViewEvent.QueryChanged(
                query = query,
            ),
        )
    }
}
