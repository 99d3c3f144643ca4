/*
 * Rebuilds an Airline.ConfigSource from a Parcel by reading two strings in order. The writer must
 * write them in that same order. newArray supplies typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Airline.ConfigSource(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Airline.ConfigSource[size];
    }
}
