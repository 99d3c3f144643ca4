/*
 * Holds one booking (id, passenger first and last name, code, travel date, flight status and an
 * optional clock) in final public fields with plain accessors, and makes it Parcelable.
 * writeToParcel emits the fields in a fixed order, and the Parcel format requires the CREATOR, a
 * BookingCreator built with argument 22, to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public final class Booking implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Booking> CREATOR = new BookingCreator(22);
    public final long id;
    public final String firstName;
    public final String lastName;
    public final String code;
    public final LocalDate travelDate;
    public final FlightStatus status;
    public final Clock clock;

    /**
     * Parameters come in a different order from the fields and the parcel (id, status, clock, then
     * names, code and date), so callers must follow this signature, not the field order.
     */
    public Booking(long id, FlightStatus status, Clock clock, String firstName, String lastName, String code, LocalDate travelDate) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.code = code;
        this.travelDate = travelDate;
        this.status = status;
        this.clock = clock;
    }

    public final String code() {
        return code;
    }

    public final LocalDate travelDate() {
        return travelDate;
    }

    public final String lastName() {
        return lastName;
    }

    public final long id() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String firstName() {
        return firstName;
    }

    public final FlightStatus status() {
        return status;
    }

    public final Clock clock() {
        return clock;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(code);
        // The date is written as a Serializable and the status as a nested Parcelable, so both
        // types must stay serializable and parcelable.
        dest.writeSerializable(travelDate);
        dest.writeParcelable(status, flags);
        // The clock may be null, so a marker int comes first: 0 alone means absent, and 1 is
        // followed by clock.name(). A reader must check the marker before it reads a string.
        Clock clock = this.clock;
        if (clock == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(clock.name());
    }
}
