package unnamed

/**
 * What the referral profile banner (ReferralProfileBanner) was made from; its analytics events carry it.
 */
class ReferralSourceInfo
