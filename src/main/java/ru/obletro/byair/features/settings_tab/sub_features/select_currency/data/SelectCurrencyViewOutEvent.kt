package ru.obletro.byair.features.settings_tab.sub_features.select_currency.data

/**
 * What the currency list reports to its view model.
 */
sealed interface SelectCurrencyViewOutEvent {

    /**
     * The search text changed; clearing the field sends an empty query.
     */
    class QueryChanged(val query: String) : SelectCurrencyViewOutEvent

    class CurrencySelected(val currencyCode: String) : SelectCurrencyViewOutEvent

    /** The back icon (list and error). */
    class BackClicked : SelectCurrencyViewOutEvent

    /** The error's retry. */
    class RetryClicked : SelectCurrencyViewOutEvent
}
