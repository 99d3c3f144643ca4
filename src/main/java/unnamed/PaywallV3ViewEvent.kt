package unnamed

import ru.obletro.byair.features.paywallv3.data.PaywallItem

/**
 * What the paywall v3 screen's content sends its view model (PaywallViewEvent is the same type).
 */
sealed interface PaywallV3ViewEvent {

    /** The sheet was closed. */
    class Close : PaywallV3ViewEvent

    /** The error's retry button. */
    object TryAgain : PaywallV3ViewEvent

    class BenefitPressed(val item: PaywallItem.Benefit) : PaywallV3ViewEvent

    class PlanSelected(val item: PaywallItem.Plan) : PaywallV3ViewEvent

    object ContinuePressed : PaywallV3ViewEvent

    object AlternativePressed : PaywallV3ViewEvent

    object RestorePressed : PaywallV3ViewEvent

    object TermsPressed : PaywallV3ViewEvent

    object DismissPressed : PaywallV3ViewEvent
}
