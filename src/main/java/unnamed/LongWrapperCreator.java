/*
 * Parcelable creator that rebuilds a PayloadData.LongPayload from one long read from the parcel.
 * It also allocates LongPayload arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PayloadData.LongPayload(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PayloadData.LongPayload[size];
    }
}
