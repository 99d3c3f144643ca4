/*
 * Wraps a ParcelableStringPair as a navigation route. The pair goes into the arguments Bundle
 * handed to RouteBase, while the navigation target is always the fixed key
 * ComposeHelpers2.favoriteIconSlotTwo, whatever the params hold.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

// A screen whose params are passed in its arguments Bundle under "ArgParams".
public final class ArgParamsScreen extends RouteBase {

    @NotNull
    public static final Parcelable.Creator<ArgParamsScreen> CREATOR = new ParcelCreator9(27);

    public final ParcelableStringPair params;
    public final ComposeKey screen;

    private static Bundle argsBundle(ParcelableStringPair params) {
        Bundle bundle = new Bundle();
        // The bundle is built before super runs, because the constructor passes the result
        // straight to RouteBase.
        BundleUtil.putParcelable(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    public ArgParamsScreen(ParcelableStringPair params) {
        super(1, argsBundle(params));
        this.params = params;
        this.screen = ComposeHelpers2.favoriteIconSlotTwo;
    }

    @Override
    public final NavTarget getTarget() {
        return this.screen;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the params write themselves into the parcel, and the screen key is not written.
        this.params.writeToParcel(parcel, flags);
    }
}
