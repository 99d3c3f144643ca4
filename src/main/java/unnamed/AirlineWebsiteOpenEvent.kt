/*
 * Analytics event with a fixed key and the airline iata code as its only parameter.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Событие открытие сайта авиакомпании
 */
class AirlineWebsiteOpenEvent(
    iata: String
) : AnalyticsEvent {

    /**
     * Built once; getParams returns this same map.
     */
    private val params = mapOf("iata" to iata)

    override fun getKey(): String {
        return "Flight_page_airline_website_open"
    }

    override fun getParams(): Map<String, String> {
        return params
    }
}
