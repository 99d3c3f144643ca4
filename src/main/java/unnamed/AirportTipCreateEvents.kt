package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A tip was sent by the create tip worker (the key of AnalyticsEvent6's kind 16): the airport's iata.
 */
class AirportTipCreated(val iata: String) : AnalyticsEvent {

    override val key: String
        get() = "Tips_add_submit_success"

    override val params: Map<String, String>?
        get() = mapOf("iata" to iata)
}

/**
 * Sending a tip failed in the create tip worker (the key of AnalyticsEvent2's kind 22): the airport's
 * iata and the error's message, empty when it has none.
 */
class AirportTipCreateFailed(val iata: String, val error: Throwable) : AnalyticsEvent {

    override val key: String
        get() = "Tips_add_submit_network_error"

    override val params: Map<String, String>?
        get() = mapOf("iata" to iata, "error" to (error.localizedMessage ?: ""))
}
