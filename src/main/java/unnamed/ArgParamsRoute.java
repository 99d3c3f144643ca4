/*
 * Navigation route that carries one ArgParams. The constructor packs it into an arguments Bundle
 * under "ArgParams" and passes that bundle to BaseParcelable, keeps the same object as payload,
 * and fixes the destination to LinkMapper.ARG_PARAMS.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsRoute extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgParamsRoute> CREATOR = new ParcelCreator(18);
    public final QuadArgFunction destination;
    public final ArgParams payload;

    public ArgParamsRoute(ArgParams argParams) {
        super(1, createArguments(argParams));
        this.payload = argParams;
        this.destination = LinkMapper.ARG_PARAMS;
    }

    // Builds the arguments bundle that carries the params under the "ArgParams" key.
    private static Bundle createArguments(ArgParams argParams) {
        Bundle bundle = new Bundle();
        BundleUtils.putParcelableArg(bundle, "ArgParams", argParams);
        return bundle;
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
    public final void writeToParcel(Parcel out, int i) {
        // Only the params are written, so the parcel holds exactly what ArgParams writes and
        // nothing of the destination or the bundle.
        this.payload.writeToParcel(out, i);
    }
}
