/*
 * Wraps an Args value as a route: the args go into the base route's Bundle under "ArgParams" and
 * are also the only data written to a Parcel. The destination is always ContentRenderer.INSTANCE,
 * whatever args are given.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsDestination2 extends BaseRoute {

    @NotNull
    public static final Parcelable.Creator<ArgParamsDestination2> CREATOR = new ArgsCreator(9);

    public final Args args;

    public final ComposeKey destination;

    public ArgParamsDestination2(Args args) {
        // createBundle is static because the bundle must be built before super returns, when no
        // instance fields can be used yet.
        super(1, createBundle(args));
        this.args = args;
        this.destination = ContentRenderer.INSTANCE;
    }

    @Override
    public final QuadArgFunction getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int PrivateValue) {
        // Only args are parcelled; destination is not written, since the constructor sets it to
        // the same fixed value each time.
        this.args.writeToParcel(dest, PrivateValue);
    }

    private static Bundle createBundle(Args args) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }
}
