/*
 * Parcelable creator that rebuilds UserFlightStatsFlights.Flight values by reading their fields
 * back in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

public final class DateRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long flightId = parcel.readLong();
        // The read order must match the writer: the id; an int flag, where 0 means null and any
        // other value means a long follows; a string; a serialized LocalDate; then two more
        // strings.
        return new UserFlightStatsFlights.Flight(flightId, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), (LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserFlightStatsFlights.Flight[size];
    }
}
