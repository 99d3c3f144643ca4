/*
 * A navigation route that carries one ScreenArgs value. The constructor hands BaseRoute the number
 * 1 and a Bundle holding the args under the key "ArgParams", and keeps the args for parceling. The
 * destination is fixed to DestinationsKt.justPassDestination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsScreen2 extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgParamsScreen2> CREATOR = new IndexedParcelCreator(16);
    public final ScreenArgs args;
    public final ScreenDestination destination;

    public ArgParamsScreen2(ScreenArgs argsParam) {
        super(1, createArgs(argsParam));
        this.args = argsParam;
        this.destination = DestinationsKt.justPassDestination;
    }

    /**
     * Builds a new Bundle on each call, so no two routes share an argument bundle.
     */
    private static Bundle createArgs(ScreenArgs args) {
        Bundle bundle = new Bundle();
        BundleUtils.putParcelableArg(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final Destination getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only args goes into the parcel. The constructor always sets destination to the same
        // constant, so nothing else is written.
        this.args.writeToParcel(dest, flags);
    }
}
