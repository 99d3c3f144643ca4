package unnamed

/**
 * The settings tab store result: whether the referral programme is enabled (remote config).
 */
class ReferralEnabled(val isEnabled: Boolean) : StoreResult
