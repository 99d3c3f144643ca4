/*
 * Navigation argument that wraps a TimestampParcelable. The params go into the route's Bundle
 * under "ArgParams", and the nav type is always NavTypes.PARAMS.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParamsArg extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ParamsArg> CREATOR = new Creator(3);
    public final TimestampParcelable params;
    public final ParamsNavType navType;

    public ParamsArg(TimestampParcelable params) {
        super(1, createArgsBundle(params));
        this.params = params;
        this.navType = NavTypes.PARAMS;
    }

    /**
     * Static because it runs inside the super(...) call, before any instance field can be used.
     */
    private static Bundle createArgsBundle(TimestampParcelable params) {
        Bundle argsBundle = new Bundle();
        BundleUtil.putParcelable(argsBundle, "ArgParams", params);
        return argsBundle;
    }

    @Override
    public final ArgNavType getNavType() {
        return this.navType;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the params' own layout, so CREATOR must rebuild the object from
        // that layout.
        this.params.writeToParcel(dest, flags);
    }
}
