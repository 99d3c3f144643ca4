package unnamed

/**
 * The paywall is to open.
 */
class PaywallIntent : ConfigInterface
