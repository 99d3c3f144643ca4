/*
 * Route arguments for one screen. The constructor puts the params into a Bundle under the key
 * ArgParams, hands that Bundle to the base class, keeps the params as a field and fixes the
 * navigation target to ComposableB.l. Parceling writes only the params, through their own
 * writeToParcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ScreenArgs extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ScreenArgs> CREATOR = new ArgsCreator(0);
    public final ScreenParams args;
    public final ComposeKey screenType;

    public ScreenArgs(ScreenParams params) {
        // createArgsBundle is static so it can run inside the super call, before any field is
        // assigned.
        super(1, ScreenArgs.createArgsBundle(params));
        this.args = params;
        this.screenType = ComposableB.l;
    }

    private static Bundle createArgsBundle(ScreenParams params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.x0(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final NavigationTarget a() {
        return this.screenType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        this.args.writeToParcel(dest, flags);
    }
}
