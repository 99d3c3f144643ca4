/*
 * Rebuilds a ParcelableItem2 from a Parcel. It reads, in order, a parcelable transfer, two
 * strings, a parcelable payload, an int and a FlightScope name. The order must match how the item
 * was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Transfer.CommonTransfer commonTransfer = parcel.readParcelable(ParcelableItem2.class.getClassLoader());
        String firstValue = parcel.readString();
        String secondValue = parcel.readString();
        PayloadData payloadData = parcel.readParcelable(ParcelableItem2.class.getClassLoader());
        int i = parcel.readInt();
        // FlightScope.valueOf throws when the name read is not a constant, or is null.
        return new ParcelableItem2(commonTransfer, firstValue, secondValue, payloadData, i, FlightScope.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableItem2[i];
    }
}
