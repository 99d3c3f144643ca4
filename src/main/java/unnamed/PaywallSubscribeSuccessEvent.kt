/*
 * Analytics event for a successful paywall subscription. The params map is built once, at
 * construction.
 */
package unnamed

import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.i_analytics.data.AnalyticsEvent

class PaywallSubscribeSuccessEvent(
    plan: AvailablePackagePeriod,
    isTrial: Boolean,
    hasReferral: Boolean
): AnalyticsEvent {
    /**
     * The plan is mapped to its analytics type, and the booleans become strings, because params
     * holds only strings.
     */
    override val params: Map<String, String> =
        mapOf(
            "type" to PackagePeriodMapper.toAnalyticsType(plan),
            "isTrial" to isTrial.toString(),
            "hasReferral" to hasReferral.toString()
        )
    override val key: String
        get() = "Paywall_page_subscribe_success"
}
