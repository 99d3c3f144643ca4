/*
 * Parcelable creator that reads one int from the parcel and always returns the
 * FlightStatus.Unknown singleton; arrays are typed for that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FontFamilyCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return FlightStatus.Unknown.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new FlightStatus.Unknown[size];
    }
}
