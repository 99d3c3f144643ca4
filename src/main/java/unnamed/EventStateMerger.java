/*
 * Merges an EventUpdate into a MatchRecord and returns the result built by MatchRecord.copy. The
 * status is rebuilt from the update's status text and a fare. Origin and destination are merged
 * field by field, and the seat type falls back to the record's own. The carrier list passes
 * through unless the update carries a timeline, in which case TimelineBuilder rebuilds it from
 * that timeline, an OverrideSet and the arrival time.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Iterator;

public final class EventStateMerger {
    /**
     * arrivalTime is used only when update.timeline is non-null. overrideInfo may be null, which
     * gives a null source and OverrideType.None.
     */
    public static MatchRecord applyOverrides(MatchRecord flight, EventUpdate update, ZonedDateTime arrivalTime, OverrideInfo overrideInfo) {
        FlightStatus flightStatus = flight.status;
        FlightStatusFactory statusFactory = FlightStatus.Companion;
        String status = update.status;
        FareOverride fareOverride = update.fareOverride;
        FareValue fareValue;
        // Fare choice: the update's override wins; otherwise the fare of a FlightStatus.Detail
        // status is used, and any other kind of status gives a null fare.
        if (fareOverride != null) {
            fareValue = fareOverride.toFareValue();
        } else {
            FlightStatus.Detail detail;
            if (flightStatus instanceof FlightStatus.Detail) {
                detail = (FlightStatus.Detail) flightStatus;
            } else {
                detail = null;
            }
            fareValue = detail != null ? detail.fare : null;
        }
        statusFactory.getClass();
        FlightStatus newStatus = FlightStatusFactory.create(status, fareValue);
        Flight2Origin origin = flight.origin;
        String originPrimaryText = update.originPrimaryText;
        String originSecondaryText = update.originSecondaryText;
        Flight2Origin newOrigin = Flight2Origin.merge(origin, update.originPrimary, update.originSecondary, originPrimaryText, originSecondaryText);
        Flight2Origin destination = flight.destination;
        String destinationPrimaryText = update.destinationPrimaryText;
        String destinationSecondaryText = update.destinationSecondaryText;
        Flight2Origin newDestination = Flight2Origin.merge(destination, update.destinationPrimary, update.destinationSecondary, destinationPrimaryText, destinationSecondaryText);
        long timestamp = update.timestamp;
        SeatType seatType = update.seatType;
        // A null seat type in the update keeps the record's existing one.
        if (seatType == null) {
            seatType = flight.seatType;
        }
        CarrierList carrierList = flight.carrierList;
        FlightTimelineObj flightTimelineObj = update.timeline;
        // Without a timeline, the record's carrier list is returned untouched and arrivalTime goes
        // unused.
        if (flightTimelineObj != null) {
            Iterator it = carrierList.events.iterator();
            FlightEvent.CheckInRules checkInRules;
            // first event that yields check-in rules
            do {
                // An empty or exhausted event list leaves checkInRules null, and that null is
                // passed on inside the OverrideSet.
                if (!it.hasNext()) {
                    checkInRules = null;
                    break;
                }
                checkInRules = FlightStatusKt.getLocation((FlightEvent) it.next());
            } while (checkInRules == null);
            // Unlike fareValue above, this fare comes only from the override, with no fallback to
            // the current status's fare.
            FareValue overrideFare = fareOverride != null ? fareOverride.toFareValue() : null;
            SeatOverride seatOverride = update.seatOverride;
            SeatValue seatValue = seatOverride != null ? seatOverride.toSeatValue() : null;
            String detailsText = update.detailsText;
            String originSecondary = update.originSecondaryText;
            String destinationSecondary = update.destinationSecondaryText;
            String originPrimary = update.originPrimaryText;
            String destinationPrimary = update.destinationPrimaryText;
            String extraText = update.extraText;
            String overrideSource = overrideInfo != null ? overrideInfo.source : null;
            OverrideType overrideType;
            // Falls back to OverrideType.None when overrideInfo or its type is null.
            if (overrideInfo == null || (overrideType = overrideInfo.type) == null) {
                overrideType = OverrideType.None;
            }
            carrierList = TimelineBuilder.build(flightTimelineObj, new OverrideSet(checkInRules, overrideFare, seatValue, detailsText, originSecondary, destinationSecondary, originPrimary, destinationPrimary, extraText, overrideSource, overrideType), arrivalTime);
        }
        // The timestamp always comes from the update, never from the existing record.
        return MatchRecord.copy(flight, newStatus, timestamp, seatType, newOrigin, newDestination, carrierList, null, 3111);
    }
}
