/*
 * Rebuilds route info objects from a parcel and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the exact write order: a long, two strings, a float, then the nested
        // flights reference.
        return new UserFlightFullStatsRouteInfo(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readFloat(),
                UserFlightStatsFlightsReference.Holder.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserFlightFullStatsRouteInfo[size];
    }
}
