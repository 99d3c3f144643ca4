/*
 * Builds a FlightInfo from a flight record and exposes the serializer for that type.
 */
package unnamed;

import java.time.ZonedDateTime;

import org.jetbrains.annotations.NotNull;

public final class RecordBuilder {
    @NotNull
    public final DataSerializer serializer() {
        return FlightInfoSerializer.INSTANCE;
    }

    /**
     * Returns null when either the departure or the arrival time is missing, so callers must
     * handle a null result.
     */
    public static FlightInfo createRecord(final FlightRecord record, final CalendarIdentityInfo calendarFlightActionHandler) {
        final ZonedDateTime dtDeparture = record.getDeparture().time;
        if (dtDeparture == null) {
            return null;
        }
        final ZonedDateTime dtArrival = record.getArrival().time;
        if (dtArrival == null) {
            return null;
        }
        // Missing airport names become empty strings; terminal, code, city and country are passed
        // on as they are.
        final String departureName = record.getDeparture().airport.name;
        final String arrivalName = record.getArrival().airport.name;
        final MatchHeader match;
        // The match id is boxed only when a match exists; otherwise null is passed.
        return new FlightInfo(record.getId(),
                (match = record.getMatch()) != null ? Long.valueOf(match.id) : null,
                record.getNumber(),
                record.getLastUpdate().time,
                record.getCarrier(),
                new CalendarFlightPartInfo(dtDeparture, record.getDeparture().terminal, record.getDeparture().airport.code,
                        departureName == null ? "" : departureName, record.getDeparture().airport.city, record.getDeparture().airport.country),
                new CalendarFlightPartInfo(dtArrival, record.getArrival().terminal, record.getArrival().airport.code,
                        arrivalName == null ? "" : arrivalName, record.getArrival().airport.city, record.getArrival().airport.country),
                calendarFlightActionHandler);
    }
}
