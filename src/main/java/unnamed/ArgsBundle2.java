/*
 * Route that carries one ArgParams value. The constructor packs the params into a Bundle under the
 * key "ArgParams" for the base class, keeps them in a field, and fixes the destination to
 * ByairComposables.footerBlock. Parceling writes only the params; the destination and the bundle
 * are not written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsBundle2 extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgsBundle2> CREATOR = new ArgsCreator(3);

    public final ComposeKey destination;
    public final ArgParams params;

    public ArgsBundle2(ArgParams params) {
        // The bundle is built in a static helper because nothing may run on this instance before
        // the super call.
        super(1, buildBundle(params));
        this.params = params;
        this.destination = ByairComposables.footerBlock;
    }

    private static Bundle buildBundle(ArgParams params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putArgument(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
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
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the params go into the parcel. The destination needs no slot because the
        // constructor always sets it to the same value.
        this.params.writeToParcel(parcel, flags);
    }
}
