package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A search suggestion (an airline or an airport) was picked; firstField tells whether it was
 * picked from the free-text field.
 */
class SuggestionSelectedEvent(iata: String, type: Type, firstField: Boolean) : AnalyticsEvent {

    enum class Type(val analyticsName: String) {
        Airline("airline"),
        Airport("airport"),
    }

    override val key: String
        get() = "Flights_search_suggestion_select"

    override val params: Map<String, String> = mapOf(
        "iata" to iata,
        "type" to type.analyticsName,
        "first_field" to firstField.toString(),
    )
}
