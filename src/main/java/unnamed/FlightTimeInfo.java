/*
 * Carries the timing details of one flight leg: origin and destination codes, flight number,
 * aircraft, and departure and arrival times as ZonedDateTime. All of them are final fields with
 * plain accessors and no logic. Each time keeps its own zone, so departure and arrival can carry
 * different offsets.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class FlightTimeInfo {
    public final String fromCode;
    public final String toCode;
    public final String flightNo;
    public final String aircraft;
    public final ZonedDateTime departure;
    public final ZonedDateTime arrival;

    public FlightTimeInfo(String fromCode, String toCode, String flightNo, String aircraft, ZonedDateTime departure, ZonedDateTime arrival) {
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.flightNo = flightNo;
        this.aircraft = aircraft;
        this.departure = departure;
        this.arrival = arrival;
    }

    public final String flightNo() {
        return flightNo;
    }

    public final ZonedDateTime arrival() {
        return arrival;
    }

    public final String aircraft() {
        return aircraft;
    }

    public final ZonedDateTime departure() {
        return departure;
    }

    public final String toCode() {
        return toCode;
    }

    public final String fromCode() {
        return fromCode;
    }
}
