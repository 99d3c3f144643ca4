/*
 * Analytics event for a banner tap on an airport page, tagged with the airport's code.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class AiraloBannerTapEvent(airportIata: String) : AnalyticsEvent {
    override val key: String = "Airalo_banner_tap"
    override val params: Map<String, String> = mapOf(
        "airport" to airportIata,
        "from" to "airport_page"
    )
}
