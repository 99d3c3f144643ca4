/*
 * Wraps AirportTransportArgs as a parcelable route. The constructor passes BaseParcelable a key
 * made by prefixing params.key and a Bundle holding the params. writeToParcel writes only params,
 * so the parcel carries nothing else.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportRoute extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<AirportTransportRoute> CREATOR = new RouteCreatorFactory(13);
    public final AirportTransportArgs params;
    public final RouteFunction destination;

    public AirportTransportRoute(AirportTransportArgs params) {
        super(StringHelpers.prefixed(params.key, "AirportTransportRoute_"), createArgs(params));
        this.params = params;
        // Every instance gets the same LinkMapper.routeDestination, whatever the params.
        destination = LinkMapper.routeDestination;
    }

    @Override
    public final QuadArgFunction getDestination() {
        return destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        params.writeToParcel(parcel, i);
    }

    private static Bundle createArgs(AirportTransportArgs arg) {
        Bundle bundle = new Bundle();
        // The params are stored under "ArgParams".
        BundleUtil.putParcelable(bundle, "ArgParams", arg);
        return bundle;
    }
}
