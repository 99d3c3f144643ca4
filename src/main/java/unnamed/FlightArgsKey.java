/*
 * Route key for the flight screen. The constructor stores the FlightParams under "ArgParams" in a
 * new Bundle and hands it to BaseParcelable with the value 1. The shared FlightScreenSingletons
 * content is kept as the key. writeToParcel writes only the params.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FlightArgsKey extends BaseParcelable {

    @NotNull
    public static final Parcelable.Creator<FlightArgsKey> CREATOR = new FlightArgsKeyCreators(4);
    public final FlightParams params;
    public final ScreenContent key;

    public FlightArgsKey(FlightParams flightParams) {
        super(1, createArgs(flightParams));
        this.params = flightParams;
        this.key = FlightScreenSingletons.content;
    }

    private static Bundle createArgs(FlightParams flightParams) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", flightParams);
        return bundle;
    }

    @Override
    public final QuadArgFunction getKey() {
        return this.key;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        this.params.writeToParcel(parcel, i);
    }
}
