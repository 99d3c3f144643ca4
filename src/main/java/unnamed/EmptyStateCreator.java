/*
 * Unparcels by reading and discarding one int, then returning the shared TransportMode.Other
 * instance. Every unparcelled value is that same object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return TransportMode.Other.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransportMode.Other[size];
    }
}
