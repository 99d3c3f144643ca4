/*
 * Navigation route carrying ScreenArgs: the arguments go into a bundle under ArgParams for the
 * base route, are also kept as a field, and come with a fixed destination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ScreenParams extends BaseRoute {

    @NotNull
    public static final Parcelable.Creator<ScreenParams> CREATOR = new ScreenParcelCreator(28);
    public final ScreenArgs params;
    public final QuadArgFunction destination;

    public ScreenParams(ScreenArgs params) {
        super(1, createArgBundle(params));
        this.params = params;
        this.destination = ScreenDestinations.PARAMS;
    }

    @Override
    public final Destination getDestination() {
        return destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the ScreenArgs are written; the destination and the bundle are not part of the
        // parcel.
        params.writeToParcel(parcel, flags);
    }

    private static Bundle createArgBundle(ScreenArgs params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putArg(bundle, "ArgParams", params);
        return bundle;
    }
}
