/*
 * Navigation route carrying FlightStatsRecapParams. The base class receives a route name and a
 * bundle holding the params under "ArgParams"; the parcel form of the route is the params alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightStatsRecapRoute extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<FlightStatsRecapRoute> CREATOR = new ParcelableCreator2(8);
    public final FlightStatsRecapParams args;
    public final ComposeKey destination;

    public FlightStatsRecapRoute(FlightStatsRecapParams params) {
        // createArgs is static because the bundle must exist before super returns, when no
        // instance state is usable.
        super("FlightStatsRecapRoute", createArgs(params));
        this.args = params;
        this.destination = ComposeUtils.tooltipContentLambda;
    }

    private static Bundle createArgs(FlightStatsRecapParams params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", params);
        return bundle;
    }

    @Override
    public final QuadArgFunction getDestination() {
        return this.destination;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only params are written; the name and destination are fixed by the constructor.
        this.args.writeToParcel(parcel, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
