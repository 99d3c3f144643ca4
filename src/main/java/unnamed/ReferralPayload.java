/*
 * Immutable pair holding a ReferralCode as first and a ReferralBonus as second.
 */
package unnamed;

public final class ReferralPayload {
    public final ReferralCode first;
    public final ReferralBonus second;

    public ReferralPayload(ReferralCode first, ReferralBonus second) {
        this.first = first;
        this.second = second;
    }
}
