/*
 * Rebuilds a FlightEvent.Boarding from a Parcel by reading its fields in a fixed order: four
 * serialized date-times, three floats, a check-in rules parcelable, two strings, a seat type enum
 * name and two ints read as booleans. This order has to match the writer's exactly, or every later
 * field is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class FlightEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A zero int means false and any other value means true; SeatType.valueOf throws if the
        // stored name matches no constant.
        return new FlightEvent.Boarding((ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(),
                (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(),
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                (FlightEvent.CheckInRules) parcel.readParcelable(FlightEvent.Boarding.class.getClassLoader()),
                parcel.readString(), parcel.readString(),
                SeatType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightEvent.Boarding[size];
    }
}
