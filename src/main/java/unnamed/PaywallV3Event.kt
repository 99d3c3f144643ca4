package unnamed

import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits
import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo

/**
 * What the paywall v3 store takes from its screen (the view events, as PaywallV3ViewEventMapper
 * maps them) and from the screens it opens.
 */
sealed interface PaywallV3Event : StoreAction {

    /** The sheet was closed. */
    object Close : PaywallV3Event

    /** The close button: the sheet hides first. */
    object Dismiss : PaywallV3Event

    /** The error's retry. */
    object Retry : PaywallV3Event

    class PlanSelected(val id: String) : PaywallV3Event

    /** The buy button: the store's purchase. */
    object Purchase : PaywallV3Event

    /** The alternative payment's button. */
    object AlternativePurchase : PaywallV3Event

    class BenefitSelected(val slide: AvailablePackageSlideInfo) : PaywallV3Event

    /** The referral code link. */
    object ReferralCodeClicked : PaywallV3Event

    object TermsClicked : PaywallV3Event

    /** The code the referral code dialog returned. */
    class ReferralCodeEntered(val code: String) : PaywallV3Event

    /** What the benefits screen returned: Continue starts the purchase, Close does nothing. */
    class BenefitsResult(val result: RouteToSubscriptionsBenefits.Result) : PaywallV3Event
}

/**
 * The paywall v3 store's first event: the route's extra, a referral or special offer code.
 */
class PaywallV3InitCommand(val config: String?) : PaywallV3Event
