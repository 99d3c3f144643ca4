package unnamed

/**
 * The subscription info screen keeps no state of its own: RevenueCat's customer center shows the
 * subscription.
 */
class SubscriptionInfoState : ViewState
