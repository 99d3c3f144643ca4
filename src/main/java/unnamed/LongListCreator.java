/*
 * Parcel creator that rebuilds an AirportInfo2.GroundAccess from three lists, each prefixed by its
 * length. The first list holds ground-access items and the other two hold longs. The read order
 * must match the order in which the parcel was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LongListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AirportInfo2.GroundAccess groundAccess;
        // The count read here also sets the initial capacity of the list.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // The reader adds one item to the list and returns the next index.
        for (int i = 0; i != readInt; i = ParcelReader.readItem(AirportInfo2.GroundAccess.class, parcel, arrayList, i, 1)) {
        }
        int readInt2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt2);
        // Longs are read one per element and boxed.
        for (int i2 = 0; i2 != readInt2; i2++) {
            arrayList2.add(Long.valueOf(parcel.readLong()));
        }
        int readInt3 = parcel.readInt();
        ArrayList arrayList3 = new ArrayList(readInt3);
        for (int i3 = 0; i3 != readInt3; i3++) {
            arrayList3.add(Long.valueOf(parcel.readLong()));
        }
        groundAccess = new AirportInfo2.GroundAccess(arrayList, arrayList2, arrayList3);
        return groundAccess;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array so arrays of this Parcelable can be created.
        return new AirportInfo2.GroundAccess[i];
    }
}
