package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Sent when a new manual flight is saved (the key is AnalyticsEvent2's "Manual_flight_save").
 */
class ManualFlightAddSuccess : AnalyticsEvent {
    override val key: String = "Manual_flight_save"
    override val params: Map<String, String>? = null
}
