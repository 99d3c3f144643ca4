/*
 * Navigation arguments built around one ShareSource: the constructor hands the base class a bundle
 * holding it, keeps it for parceling, and pairs it with a screen-content value read from a static
 * field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgsParcelable2 extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgsParcelable2> CREATOR = new NavArgsCreator(10);
    public final ShareSource shareRoute;
    public final ScreenContentLambda screenInfo;

    public ArgsParcelable2(ShareSource shareSource) {
        super(1, createArgs(shareSource));
        this.shareRoute = shareSource;
        this.screenInfo = AlphanumTable.screenContent;
    }

    // Stores the parameters under the "ArgParams" key.
    private static Bundle createArgs(ShareSource shareSource) {
        Bundle bundle = new Bundle();
        BundleUtil.putValue(bundle, "ArgParams", shareSource);
        return bundle;
    }

    @Override
    public final QuadArgFunction getScreenInfo() {
        return this.screenInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the ShareSource goes into the parcel. screenInfo is not written, because the
        // constructor always takes it from AlphanumTable.screenContent.
        this.shareRoute.writeToParcel(parcel, i);
    }
}
