/*
 * Parcelable creator for the Parking singleton. It consumes one int from the parcel and always
 * returns the shared instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelCreator3
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Amenity.Parking.INSTANCE;
    }

    public final Object[] newArray(int n) {
        return new Amenity.Parking[n];
    }
}
