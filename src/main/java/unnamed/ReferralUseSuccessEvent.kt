package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A referral reward was claimed (the first commit's AnalyticsEvent6 of type 9): duration is the
 * claimed reward's months, sent as its decimal text.
 */
class ReferralUseSuccessEvent(duration: Int) : AnalyticsEvent {

    override val key: String = "Referal_use_success"

    override val params: Map<String, String> = mapOf("duration" to duration.toString())
}
