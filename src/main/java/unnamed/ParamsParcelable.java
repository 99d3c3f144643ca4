/*
 * Wraps ScreenParams so they can travel as navigation arguments. The params go into a Bundle under
 * "ArgParams" for the base class and are also kept in a field. The destination is the fixed
 * KeyUtil.paramsDestination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ParamsParcelable extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ParamsParcelable> CREATOR = new ParcelCreator(15);

    @NotNull
    public final ScreenParams params;

    @NotNull
    public final ComposeKey destination = KeyUtil.paramsDestination;

    public ParamsParcelable(@NotNull ScreenParams param) {
        Bundle bundle = new Bundle();
        // The bundle must be filled before the super call, since the base class receives it there.
        ComposeRenderer.putParcelable(bundle, "ArgParams", param);
        Unit unit = Unit.INSTANCE;
        super(1, bundle);
        this.params = param;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.BaseParcelable
    @NotNull
    public final QuadArgFunction getDestination() {
        return this.destination;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the params are written, not the bundle or the destination.
        this.params.writeToParcel(parcel, i);
    }
}
