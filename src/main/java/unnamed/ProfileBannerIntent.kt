package unnamed

/**
 * The referral profile banner was tapped.
 */
class ProfileBannerIntent : ConfigInterface
