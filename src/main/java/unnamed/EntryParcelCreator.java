/*
 * Rebuilds an AircraftDetailsInfo2.CurrentState from a Parcel by reading a string, a status name
 * and two serialized times, in an order that must match how they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class EntryParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        // Enum valueOf throws on a null or unknown name.
        FlightStatus2 status = FlightStatus2.valueOf(parcel.readString());
        Object scheduledTime = parcel.readSerializable();
        Object estimatedTime = parcel.readSerializable();
        return new AircraftDetailsInfo2.CurrentState(string, status, (ZonedDateTime) scheduledTime, (ZonedDateTime) estimatedTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AircraftDetailsInfo2.CurrentState[size];
    }
}
