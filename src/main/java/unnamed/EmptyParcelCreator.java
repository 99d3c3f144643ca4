/*
 * Parcel creator for the null parcel state: reading consumes one int from the parcel and yields
 * the variant's INSTANCE, and newArray builds arrays typed for that variant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.readInt();
        return ((ParcelableState.Variant.NullParcelState) null).INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState.Variant.NullParcelState[size];
    }
}
