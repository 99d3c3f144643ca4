/*
 * Immutable record of a millisecond timestamp, a name, code and label, a calendar date and a
 * booking-details value, exposed through getters.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRecord implements RecordBase {
    public final long millis;

    public final String name;

    public final String code;
    public final String label;
    public final LocalDate date;
    public final FlightBookingDetailsInfo type;

    /**
     * No argument is checked for null; each value is stored exactly as given.
     */
    public DateRecord(long millis, String name, String code, String label, LocalDate date, FlightBookingDetailsInfo type) {
        this.millis = millis;
        this.name = name;
        this.code = code;
        this.label = label;
        this.date = date;
        this.type = type;
    }

    public final String getLabel() {
        return label;
    }

    public final FlightBookingDetailsInfo getType() {
        return type;
    }

    public final LocalDate getDate() {
        return date;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final long getMillis() {
        return millis;
    }
}
