/*
 * Rebuilds arrival times from a parcel as three optional time values, each preceded by an int
 * presence marker.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItineraryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the writer's order; a marker of 0 gives null, and any other value
        // means the object follows inline.
        FlightTimesInfo.TimePointInfo originScheduleTime = (FlightTimesInfo.TimePointInfo) (parcel.readInt() == 0 ? null : FlightTimesInfo.TimePointInfo.CREATOR.createFromParcel(parcel));
        FlightTimesInfo.MinutesInfo duration = (FlightTimesInfo.MinutesInfo) (parcel.readInt() == 0 ? null : FlightTimesInfo.MinutesInfo.CREATOR.createFromParcel(parcel));
        FlightTimesInfo.TimePointInfo scheduleTime = (FlightTimesInfo.TimePointInfo) (parcel.readInt() != 0 ? FlightTimesInfo.TimePointInfo.CREATOR.createFromParcel(parcel) : null);
        return new FlightTimesInfo.ArrivalTimesInfo(originScheduleTime, duration, scheduleTime);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array of the requested size, with every slot null.
        return new FlightTimesInfo.ArrivalTimesInfo[size];
    }
}
