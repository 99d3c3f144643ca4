/*
 * Describes a route that carries one ArgParams value, which is handed to BaseRoute with the number
 * 1 and a Bundle built from the params. Parceling writes only the params, and the screen target is
 * always KeyUtil.SCREEN_TARGET.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsScreen3 extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgParamsScreen3> CREATOR = new IndexedCreator(10);
    public final ArgParams params;
    public final ComposeKey screenTarget = KeyUtil.SCREEN_TARGET;

    public ArgParamsScreen3(ArgParams params) {
        super(1, createArgs(params));
        this.params = params;
    }

    @Override
    public final QuadArgFunction getScreenTarget() {
        return screenTarget;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the params reach the parcel; screenTarget and the route arguments are not written.
        params.writeToParcel(parcel, flags);
    }

    private static Bundle createArgs(ArgParams params) {
        Bundle bundle = new Bundle();

        ComposeRenderer.putParcelable(
                bundle,
                "ArgParams",
                params
        );

        return bundle;
    }
}
