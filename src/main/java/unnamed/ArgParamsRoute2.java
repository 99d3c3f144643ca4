/*
 * Wraps a RouteArgs as a parcelable route. The base state is a bundle holding the args under the
 * "ArgParams" key, and the destination is a fixed default.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsRoute2 extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgParamsRoute2> CREATOR = new ParcelCreator(10);
    @NotNull
    public final RouteArgs args;
    @NotNull
    public final ComposeKey destination;

    public ArgParamsRoute2(@NotNull RouteArgs args) {
        // The bundle is built in a static helper because it must exist before the super call,
        // which runs before any field is set.
        super(1, createBundle(args));
        this.args = args;
        this.destination = TextLayoutFunctions.DEFAULT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static Bundle createBundle(RouteArgs args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @NotNull
    @Override
    public final QuadArgFunction getDestination() {
        return this.destination;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel out, int flags) {
        // Only the args are written. The destination is not written because every instance uses
        // the same constant.
        this.args.writeToParcel(out, flags);
    }
}
