/*
 * Navigation route carrying ClaimReferralRewardsArgs. The constructor hands BaseParcelable a route
 * name and a Bundle holding the args, and getTarget reports a destination taken from LinkMapper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ClaimReferralRewardsNavRoute extends BaseParcelable {

    public final ClaimReferralRewardsArgs args;

    public final ComposeKey destination = LinkMapper.claimReferralRewardsContent;

    @Override
    public final NavigationTarget getTarget() {
        return destination;
    }

    /**
     * Static because it runs inside the super call, before the instance exists; readers of the
     * bundle must use the same "ArgParams" key.
     */
    private static Bundle bundleOf(ClaimReferralRewardsArgs args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
        return bundle;
    }

    public ClaimReferralRewardsNavRoute(ClaimReferralRewardsArgs args) {
        super("ClaimReferralRewardsRoute", bundleOf(args));
        this.args = args;
    }


    // Parcelable CREATOR
    @NotNull
    public static final Parcelable.Creator<ClaimReferralRewardsNavRoute> CREATOR = new RouteCreator(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Constant marker value
        dest.writeInt(1);
    }
}
