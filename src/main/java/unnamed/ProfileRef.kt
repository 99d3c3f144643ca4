package unnamed

/**
 * The settings tab's profile banner of the connections kind (the referral kind is ReferralProfileBanner).
 */
class ProfileRef : ProfileBanner {
    override fun getType(): ConnectionKind = ConnectionKind.Connections
}
