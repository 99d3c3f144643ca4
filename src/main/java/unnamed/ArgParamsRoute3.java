/*
 * Navigation route holding one ParcelableEntry3: it is put in a Bundle under the "ArgParams" key
 * for BaseRoute and kept as a field that writeToParcel writes. The navigation target is always
 * WidgetUtils.DEFAULT_DESTINATION.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsRoute3
extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgParamsRoute3> CREATOR = new ArgsParcelCreator(4);
    public final ParcelableEntry3 args;
    public final ComposeKey navDestination;

    /**
     * Static, so it can run inside the super(...) argument list before any instance field is set.
     */
    private static Bundle createBundle(ParcelableEntry3 parcelableEntry3) {
        Bundle bundle = new Bundle();
        BundleArgs.putParcelable(bundle, "ArgParams", parcelableEntry3);
        return bundle;
    }

    public ArgParamsRoute3(ParcelableEntry3 args) {
        super(1, ArgParamsRoute3.createBundle(args));
        this.args = args;
        this.navDestination = WidgetUtils.DEFAULT_DESTINATION;
    }

    @Override
    public final NavigationTarget getNavigationTarget() {
        return this.navDestination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.args, flags);
    }
}
