/*
 * Profile banner carrying a referral source. Its type is fixed at ConnectionKind.Referral for
 * every instance, so getType never varies.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReferralProfileBanner implements ProfileBanner {

    @NotNull
    public final ReferralSourceInfo source;

    @NotNull
    public final ConnectionKind type = ConnectionKind.Referral;

    public ReferralProfileBanner(@NotNull ReferralSourceInfo referralSourceInfo) {
        this.source = referralSourceInfo;
    }

    @NotNull
    public final ReferralSourceInfo getSource() {
        return this.source;
    }

    @Override
    @NotNull
    public final ConnectionKind getType() {
        return this.type;
    }
}
