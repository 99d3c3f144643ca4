/*
 * Describes a route whose destination is always TypeNames.REFERRAL and whose ReferralRouteParams
 * travel two ways: in an argument Bundle under "ArgParams" handed to the base class, and written
 * straight into a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ReferralRoute extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ReferralRoute> CREATOR = new RouteCreator(20);
    private static final String ROUTE_ARG_PARAMS = "ArgParams";
    public final ReferralRouteParams params;
    public final ComposeKey destination;

    public ReferralRoute(ReferralRouteParams referralRouteParams) {
        // The Bundle is built by a static helper because it must exist before super runs, when no
        // fields are set yet.
        super("ReferralRoute", argsBundle(referralRouteParams));
        this.params = referralRouteParams;
        this.destination = TypeNames.REFERRAL;
    }

    @Override
    public final RouteDestination getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only params go into the parcel; destination is not written.
        this.params.writeToParcel(parcel, i);
    }

    private static Bundle argsBundle(ReferralRouteParams referralRouteParams) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, ROUTE_ARG_PARAMS, referralRouteParams);
        return bundle;
    }
}
