package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The newsletter prompt's email was saved.
 */
class SubscribeSuccess : AnalyticsEvent {
    override val key: String = "Newsletter_promt_subscribe_success"
    override val params: Map<String, String>? = null
}
