/*
 * Analytics event for input in the airport search, carrying the typed query as its only parameter.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class AirportsSearchInputEvent(query: String) : AnalyticsEvent {

    override val key: String
        get() = "Airports_search_input"

    override val params: Map<String, String> = mapOf("query" to query)
}
