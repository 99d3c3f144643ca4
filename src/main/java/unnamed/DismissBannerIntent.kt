package unnamed

/**
 * The profile banner was dismissed.
 */
class DismissBannerIntent : ConfigInterface
