/*
 * Immutable trip entry implementing TripItem that holds a booking status, category, code, name,
 * city, calendar date and long timestamp, each exposed by a getter.
 */
package unnamed;

import java.time.LocalDate;

public final class TripRecord implements TripItem {
    public final FlightBookingDetailsInfo status;
    public final TripCategory category;
    public final String code;
    public final String name;
    public final String city;
    public final LocalDate date;
    public final long timestampMillis;

    /**
     * Argument order differs from field order: the timestamp comes first and the category last, so
     * positional calls must follow this signature.
     */
    public TripRecord(long timestampMillis, FlightBookingDetailsInfo status, String code, String name, String city, LocalDate localDate, TripCategory category) {
        this.timestampMillis = timestampMillis;
        this.status = status;
        this.code = code;
        this.name = name;
        this.city = city;
        this.date = localDate;
        this.category = category;
    }

    public final String getCity() {
        return this.city;
    }

    public final FlightBookingDetailsInfo getStatus() {
        return this.status;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final TripCategory getCategory() {
        return this.category;
    }
}
