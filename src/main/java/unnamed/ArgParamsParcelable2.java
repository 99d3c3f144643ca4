/*
 * Wraps an ArgParams as a Parcelable. The args are kept in a field and also copied into a Bundle
 * under the key "ArgParams", which goes to the base class with the constant 1. The wrapper reports
 * a fixed route key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsParcelable2 extends BaseParcelable {
    public final ArgParams args;
    public final ComposeKey route;
    @NotNull
    public static final Parcelable.Creator<ArgParamsParcelable2> CREATOR;

    public ArgParamsParcelable2(ArgParams argParams) {
        // The bundle is needed before the fields can be set, so a static helper builds it from the
        // constructor argument.
        super(1, ArgParamsParcelable2.createBundle(argParams));
        this.args = argParams;
        this.route = ArgParamsRouteKey.INSTANCE;
    }

    private static Bundle createBundle(ArgParams argParams) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putArgs(bundle, "ArgParams", argParams);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final AppFlowController getRoute() {
        return this.route;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the wrapped args go into the parcel; the route and the bundle are not written.
        this.args.writeToParcel(parcel, flags);
    }

    static {
        CREATOR = new ArgParamsCreator(4);
    }
}
