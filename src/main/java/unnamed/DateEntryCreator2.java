/*
 * Parcelable creator that rebuilds a UserStatsAircraftBriefModelInfo by reading its fields from a
 * Parcel in a fixed order, and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

public final class DateEntryCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the write order exactly: a date, two strings, a long, a nullable long,
        // the aircraft info, an int, the flights reference and a second date. For the nullable
        // long, a leading int of 0 yields null, and any other value means a long follows.
        return new UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo(
                (LocalDate) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                (AircraftModel.Info) parcel.readParcelable(UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo.class.getClassLoader()),
                parcel.readInt(),
                UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference.CREATOR.createFromParcel(parcel),
                (LocalDate) parcel.readSerializable()
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo[size];
    }
}
