/*
 * Parcelable creator that rebuilds a segment code from exactly one int read from the parcel, and
 * makes typed arrays of that code type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlightSerialMeta.Segment.Code(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightSerialMeta.Segment.Code[size];
    }
}
