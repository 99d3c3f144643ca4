/*
 * Parcelable.Creator that rebuilds a FlightTimesInfo by reading the departure part, then the
 * arrival part, then an int flag from the parcel. A flag of zero means no totals part; any other
 * value means a totals part follows, so the writer must use exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimelineRulesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlightTimesInfo(
                FlightTimesInfo.DepartureTimesInfo.CREATOR.createFromParcel(parcel),
                FlightTimesInfo.ArrivalTimesInfo.CREATOR.createFromParcel(parcel),
                (FlightTimesInfo.TotalsTimesInfo) (parcel.readInt() == 0
                        ? null
                        : FlightTimesInfo.TotalsTimesInfo.CREATOR.createFromParcel(parcel))
        );
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a typed FlightTimesInfo array of the requested length with every slot null.
        return new FlightTimesInfo[i];
    }
}
