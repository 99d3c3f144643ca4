/*
 * Wraps an ArgParams as a parcelable navigation route with a fixed destination. The params go to
 * the superclass in a Bundle under the key "ArgParams" and are also kept in a field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsRoute4 extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgParamsRoute4> CREATOR;
    public final ArgParams params;
    public final ComposeKey destination;

    static {
        CREATOR = (Parcelable.Creator) new KeyCreator(7);
    }

    public ArgParamsRoute4(final ArgParams params) {
        // The Bundle comes from a static helper because the superclass call must run before any
        // field is set.
        super(1, createArgs(params));
        this.params = params;
        this.destination = ComposableB.iconStyle;
    }

    private static Bundle createArgs(final ArgParams argParams) {
        final Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", argParams);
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
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Only params is written, since every instance shares the same destination constant.
        this.params.writeToParcel(parcel, n);
    }
}
