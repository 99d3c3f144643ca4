package unnamed

/**
 * Turns the paywall v3 content's view events into the store's events.
 */
class PaywallV3ViewEventMapper {

    fun mapToDomain(event: PaywallV3ViewEvent): PaywallV3Event = when (event) {
        is PaywallV3ViewEvent.Close -> PaywallV3Event.Close
        is PaywallV3ViewEvent.TryAgain -> PaywallV3Event.Retry
        is PaywallV3ViewEvent.BenefitPressed -> PaywallV3Event.BenefitSelected(event.item.slide)
        is PaywallV3ViewEvent.PlanSelected -> PaywallV3Event.PlanSelected(event.item.id)
        is PaywallV3ViewEvent.ContinuePressed -> PaywallV3Event.Purchase
        is PaywallV3ViewEvent.AlternativePressed -> PaywallV3Event.AlternativePurchase
        is PaywallV3ViewEvent.RestorePressed -> PaywallV3Event.ReferralCodeClicked
        is PaywallV3ViewEvent.TermsPressed -> PaywallV3Event.TermsClicked
        is PaywallV3ViewEvent.DismissPressed -> PaywallV3Event.Dismiss
    }
}
