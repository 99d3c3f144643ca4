/*
 * Parcelable.Creator that rebuilds a TripId from one int read from the parcel and creates TripId
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TripRoute.Details.TripId(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TripRoute.Details.TripId[size];
    }
}
