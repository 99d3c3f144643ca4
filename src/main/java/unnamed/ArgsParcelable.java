/*
 * Wraps a Params value as a parcelable navigation argument. The constructor stores params under
 * the "ArgParams" key in a fresh Bundle for the superclass, and every instance reports the same
 * fixed destination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsParcelable extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgsParcelable> CREATOR = new KeyCreator(26);
    public final ComposeKey destination;
    public final Params params;

    public ArgsParcelable(Params params) {
        // createBundle runs before the fields are assigned, so it takes params as an argument
        // rather than reading this.params.
        super(1, createBundle(params));
        this.params = params;
        this.destination = NavigationKeys.ARGS_DESTINATION;
    }

    // Builds the argument bundle that is handed to the superclass constructor.
    private static Bundle createBundle(Params params) {
        Bundle bundle = new Bundle();
        BundleUtil.putArgument(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final NavigationTarget getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() acts as a null check: a null params throws NullPointerException before
        // anything is written to the parcel.
        this.params.getClass();
        parcel.writeInt(1);
    }
}
