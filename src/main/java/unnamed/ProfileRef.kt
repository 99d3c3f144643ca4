package unnamed

/**
 * The settings tab's profile banner of the connections kind (the referral kind is ReferralSource).
 */
class ProfileRef : Typed3 {
    override fun getType(): ConnectionKind = ConnectionKind.Connections
}
