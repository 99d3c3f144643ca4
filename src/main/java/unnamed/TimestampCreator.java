/*
 * Parcelable creator that rebuilds a TimestampParcel from one serialized ZonedDateTime and creates
 * typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class TimestampCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads a single Serializable, so the writer must have written exactly that one value.
        return new TimeSelection.TimestampParcel((ZonedDateTime) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimeSelection.TimestampParcel[size];
    }
}
