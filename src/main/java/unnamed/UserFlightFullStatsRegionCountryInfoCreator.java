/*
 * Builds UserFlightFullStatsRegionCountryInfo instances from a Parcel and allocates typed arrays
 * of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserFlightFullStatsRegionCountryInfoCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel in) {
        // Reads a long, two strings and then a nested flights reference via its CREATOR, in that
        // order. The order used when the parcel was written must match exactly.
        return new UserFlightFullStatsRegionCountryInfo(in.readLong(), in.readString(), in.readString(), ((UserFlightFullStatsPartInfo.UserFlightFullStatsFlightsReference)null).CREATOR.createFromParcel(in));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new UserFlightFullStatsRegionCountryInfo[size];
    }
}
