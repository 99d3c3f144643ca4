/*
 * Builds a pickup-booking URL for one leg of a flight. The target's toIata flag picks the home or
 * the away part. That part's effective date, or the record's date when there is none, and its
 * airport IATA code go into the query string.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public abstract class WelcomePickupUrls {
    public static final String buildWelcomePickupUrl(FlightDetailsInfo flightDetailsInfo, PickupNudge.Target target) {
        MatchRecord record = flightDetailsInfo.base;
        FlightPartInfo flightPartInfo = target.toIata ? record.home : record.away;
        ZonedDateTime effectiveTime = flightPartInfo.getEffectiveTime();
        LocalDate localDate;
        // A missing effective time or date falls back to record.date.
        if (effectiveTime == null || (localDate = effectiveTime.toLocalDate()) == null) {
            localDate = record.date;
        }
        return buildUrl(localDate, flightPartInfo.airport.iataCode, target.toIata);
    }

    public static final String buildUrl(LocalDate localDate, String iataCode, boolean toIata) {
        // toIata chooses the parameter name to_iata_code or from_iata_code. LocalDate prints in
        // ISO form, for example date=2000-01-31.
        return "https://app-host.example/welcomepickups?date=" + localDate + '&' + (toIata ? "to_iata_code" : "from_iata_code") + '=' + iataCode;
    }
}
