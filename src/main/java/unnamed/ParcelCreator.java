/*
 * Recreates Indexed items by reading a single int from the parcel; newArray returns an array of
 * the requested size filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelModels.Item.Indexed(parcel.readInt());
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ParcelModels.Item.Indexed[size];
    }
}
