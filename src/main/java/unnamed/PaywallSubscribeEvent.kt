/*
 * Analytics event for a paywall subscription, with a fixed key and one parameter derived from the
 * chosen plan.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.i_analytics.data.AnalyticsEvent

@StabilityInferred(parameters = 0)
class PaywallSubscribeEvent(plan: AvailablePackagePeriod) :
    AnalyticsEvent {
    override val key: String
        get() = "Paywall_page_subscribe"
    /**
     * Built once at construction, so the plan is read only here and is not kept as a property.
     */
    override val params: Map<String, String> = mapOf("type" to plan.toAnalyticsType())
}
