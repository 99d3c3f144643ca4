package unnamed

/**
 * The affiliate offer's remaining time, as the paywall shows it ("25:01:01").
 */
class PromoResult(val value: String) : ResultAction
