/*
 * Rebuilds a RouteArgs from a Parcel by reading a string, a Reference parcelable and a
 * FlightStatsCategory name, in that order, which must match how the parcel was written. newArray
 * gives a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for RouteArgs.
 */
public final class ParcelModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteArgs(
                parcel.readString(),
                (UserFlightStatsFlights.Reference) parcel.readParcelable(RouteArgs.class.getClassLoader()),
                FlightStatsCategory.valueOf(parcel.readString())
        );
    }

    @Override
    public Object[] newArray(int i) {
        return new RouteArgs[i];
    }
}
