package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A search history entry was picked on the flights tab; the type tells a flight code entry from a
 * route entry.
 */
class HistoryItemClickedEvent(type: Type) : AnalyticsEvent {

    enum class Type(val analyticsName: String) {
        ByFlightCode("flight_code"),
        ByRoute("route"),
    }

    override val key: String
        get() = "Flights_search_history_select"

    override val params: Map<String, String> = mapOf("type" to type.analyticsName)
}
