/*
 * Wraps an ArgParams value as a route: the constructor stores the params in a new Bundle under the
 * key "ArgParams" and passes that Bundle with the code 1 to RouteBase, and the navigation target
 * is always the shared UiUtils.e key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsHolder extends RouteBase {

    @NotNull
    public static final Parcelable.Creator<ArgParamsHolder> CREATOR = new IndexedParcelableCreator(18);
    public final ArgParams params;
    public final ComposeKey target;

    public ArgParamsHolder(ArgParams params) {
        super(1, createBundle(params));
        this.params = params;
        this.target = UiUtils.e;
    }

    private static Bundle createBundle(ArgParams params) {
        Bundle bundle = new Bundle();
        BundleExtensions.put(bundle, "ArgParams", params);
        return bundle;
    }

    @Override
    public final NavigationTarget getTarget() {
        return this.target;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the params go into the parcel; the Bundle built in the constructor and the target
        // are not written.
        this.params.writeToParcel(parcel, flags);
    }
}
