/*
 * Wraps a TipCategoryMapping as a parcelable action. The constructor stores the mapping in a
 * Bundle under "ArgParams" for the base class, keeps it in a field and takes
 * WidgetUtils.DEFAULT_KEY as its key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ActionDispatch extends BaseParcelable {

    @NotNull
    public static final Parcelable.Creator<ActionDispatch> CREATOR = new IndexedParcelableCreator(12);
    public final TipCategoryMapping mapping;

    @Override
    public final QuadArgFunction getKey() {
        return key;
    }

    public final ComposeKey key;

    private static Bundle createArgs(TipCategoryMapping mapping) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", mapping);
        Unit result = Unit.INSTANCE;
        return bundle;
    }

    public ActionDispatch(TipCategoryMapping mapping) {
        super(1, createArgs(mapping));
        this.mapping = mapping;
        this.key = WidgetUtils.DEFAULT_KEY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the mapping goes into the parcel; the key and the base-class Bundle are not written
        // here.
        mapping.writeToParcel(dest, flags);
    }
}
