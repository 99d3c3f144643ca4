/*
 * Parcelable navigation argument that carries TipCategoryDeps to the tip category destination,
 * storing them in its Bundle under the "ArgParams" key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsParcelable3 extends BaseParcelable {

    @NotNull
    public static final Parcelable.Creator<ArgParamsParcelable3> CREATOR = new ParcelCreator9(8);
    public final ComposeKey destination;
    public final TipCategoryDeps params;

    public ArgParamsParcelable3(TipCategoryDeps argParams) {
        super(1, createArguments(argParams));
        this.params = argParams;
        this.destination = DestinationKeys.tipCategory;
    }

    /**
     * Static because it runs inside the super call, before any field of this object is assigned.
     */
    private static Bundle createArguments(TipCategoryDeps argParams) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putArgument(bundle, "ArgParams", argParams);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final NavigationTarget getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only params is written; destination is not part of the parcel.
        this.params.writeToParcel(parcel, i);
    }
}
