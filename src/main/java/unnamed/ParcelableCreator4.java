/*
 * Rebuilds a ParcelableEntry from a parcel by reading a long, a parcelable config source and then
 * two strings; the writer must produce them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel.readLong(), (Airline.ConfigSource) parcel.readParcelable(ParcelableEntry.class.getClassLoader()), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
