package unnamed

/**
 * What the referral profile banner (ReferralSource) was made from; its analytics events carry it.
 */
class ReferralSourceInfo
