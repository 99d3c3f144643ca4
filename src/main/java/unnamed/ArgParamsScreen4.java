/*
 * Route for a screen whose arguments travel as an ArgParams4. The arguments are stored in a Bundle
 * under the key "ArgParams" and are written to a Parcel by delegating to the arguments themselves.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsScreen4 extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgParamsScreen4> CREATOR;
    public final ArgParams4 args;
    public final ComposeKey destination;

    /**
     * The bundle is filled before super, so the base route receives the arguments already in
     * place.
     */
    public ArgParamsScreen4(ArgParams4 args) {
        Bundle bundle = new Bundle();
        BundleUtils.putValue(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        super(1, bundle);
        this.args = args;
        this.destination = ComposeUtils.argParamsScreen;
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
    public final void writeToParcel(Parcel dest, int flags) {
        this.args.writeToParcel(dest, flags);
    }

    static {
        CREATOR = new MultiParcelCreator(23);
    }
}
