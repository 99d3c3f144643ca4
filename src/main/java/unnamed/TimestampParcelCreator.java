/*
 * Parcelable creator that rebuilds a PayloadData.Value from a single long and creates typed arrays
 * of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampParcelCreator implements Parcelable.Creator {
    public TimestampParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads exactly one long, so the writing side must have written one long.
        return new PayloadData.Value(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PayloadData.Value[size];
    }
}
