/*
 * Parcelable navigation route for the rate-app screen; it carries RateAppParams both in an
 * argument bundle and in its parcel form.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class RateAppRoute extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<RateAppRoute> CREATOR = new ParcelCreator7(17);
    public final RateAppParams argParams;
    public final ComposeKey screen;

    public RateAppRoute(RateAppParams rateAppParams) {
        // The bundle is built in a static helper because the super call must be the first
        // statement, so no instance code can run before it.
        super("RateAppRoute", createArgs(rateAppParams));
        this.argParams = rateAppParams;
        this.screen = ButtonDefaults2.rateApp;
    }

    private static Bundle createArgs(RateAppParams rateAppParams) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", rateAppParams);
        return bundle;
    }

    @Override
    public final QuadArgFunction getScreen() {
        return this.screen;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the params are written, so the parcel holds exactly what RateAppParams writes.
        this.argParams.writeToParcel(parcel, i);
    }
}
