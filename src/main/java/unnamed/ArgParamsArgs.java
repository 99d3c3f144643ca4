/*
 * Route arguments that carry a ParcelableItemList to the argParams destination. The list is stored
 * in the base route's bundle under the "ArgParams" key and also kept in a field. getTarget always
 * reports that fixed destination. Parcelling writes only the list, so RouteArgsCreator(4) has to
 * rebuild the object from the list alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsArgs extends RouteBase {

    @NotNull
    public static final Parcelable.Creator<ArgParamsArgs> CREATOR = new RouteArgsCreator(4);
    public final ParcelableItemList args;
    public final lo3 navDestination;

    public ArgParamsArgs(ParcelableItemList args) {
        // The bundle is built from the same argument before the field is assigned, so the bundle
        // and the field start from one list.
        super(1, createBundle(args));
        this.args = args;
        this.navDestination = AppComposables.argParamsDestination;
    }

    // Packs the params under the "ArgParams" key for the base route
    private static Bundle createBundle(ParcelableItemList args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final NavigationTarget getTarget() {
        return this.navDestination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the list goes into the parcel; the route type and destination are not written and
        // must come from the creator.
        this.args.writeToParcel(parcel, flags);
    }
}
