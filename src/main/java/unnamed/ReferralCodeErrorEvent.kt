/*
 * Analytics event reported with a fixed key and a single fixed error parameter.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class ReferralCodeErrorEvent : AnalyticsEvent {

    /**
     * Built once per instance; params returns this same map.
     */
    val paramsMap: Map<String, String> = mapOf(
        "error" to "Invalid referral code"
    )

    override val key: String
        get() = "Paywall_apply_referral_code_error"

    override val params: Map<String, String>
        get() = paramsMap
}
