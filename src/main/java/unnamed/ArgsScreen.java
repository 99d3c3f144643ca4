/*
 * Navigation route whose arguments bundle carries a ScreenParams value under the key "ArgParams".
 * Every instance points at the same destination and writes only its params to a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsScreen extends BaseRoute {

    @NotNull
    public static final Parcelable.Creator<ArgsScreen> CREATOR = new ParcelCreator(26);

    public final ScreenParams params;

    public final ComposeKey destination;

    public ArgsScreen(ScreenParams params) {
        // The bundle is built before any field is set, because super must run first, so createArgs
        // works only from its parameter.
        super(1, ArgsScreen.createArgs(params));
        this.params = params;
        this.destination = ScreenDestinations.argsContent;
    }

    private static Bundle createArgs(ScreenParams params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putArg(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public QuadArgFunction getDestination() {
        return this.destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only params go into the parcel; destination is not written, since every instance gets
        // the same value from the constructor.
        this.params.writeToParcel(out, flags);
    }
}
