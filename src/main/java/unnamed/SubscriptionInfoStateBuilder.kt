package unnamed

/**
 * The subscription info screen's state builder, which SubscriptionInfoVm takes; its state is empty
 * (RevenueCat's customer center shows the subscription), so the view model calls nothing on it.
 */
class SubscriptionInfoStateBuilder
