package unnamed

/**
 * The connections profile banner was tapped.
 */
class ProfileRefBannerIntent : ConfigInterface
