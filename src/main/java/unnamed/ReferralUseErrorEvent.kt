/*
 * Analytics event with a fixed key that carries the error text and the duration, sent as its
 * decimal string.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class ReferralUseErrorEvent(error: String, duration: Int) : AnalyticsEvent {

    override val key: String = "Referal_use_error"

    override val params: Map<String, String> = mapOf(
        "error" to error,
        "duration" to duration.toString()
    )
}
