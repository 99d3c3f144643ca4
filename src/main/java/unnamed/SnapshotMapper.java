/*
 * Converts a flight record into a flat snapshot holding its id, optional seat id, local id,
 * schedule start and end, time zone, and one point snapshot for each end of the trip.
 */
package unnamed;

public abstract class SnapshotMapper {
    public static FlightSnapshot toSnapshot(FlightRecord flightRecord) {
        Seat primarySeat = flightRecord.getSeat();
        // A record without a seat maps to a null seat id instead of failing.
        Long seatId = primarySeat != null ? primarySeat.id : null;
        Long localId = flightRecord.getLocalId();

        long startTime = flightRecord.getSchedule().start;
        long endTime = flightRecord.getSchedule().end;

        String startTz = flightRecord.getTimeZone();

        // Both point snapshots take the same fields; a null place name becomes an empty string
        // while code, coordinates and description pass through unchanged.
        PointSnapshot startSnapshot = new PointSnapshot(
                flightRecord.getStart().getTitle(),
                flightRecord.getStart().time,
                flightRecord.getStart().place.name == null ? "" : flightRecord.getStart().place.name,
                flightRecord.getStart().place.code,
                flightRecord.getStart().place.latitude,
                flightRecord.getStart().place.longitude,
                flightRecord.getStart().place.getDescription()
        );

        PointSnapshot endSnapshot = new PointSnapshot(
                flightRecord.getEnd().getTitle(),
                flightRecord.getEnd().time,
                flightRecord.getEnd().place.name == null ? "" : flightRecord.getEnd().place.name,
                flightRecord.getEnd().place.code,
                flightRecord.getEnd().place.latitude,
                flightRecord.getEnd().place.longitude,
                flightRecord.getEnd().place.getDescription()
        );

        // Arguments are positional, so the id, seat id, local id and times must stay in this order
        // to match the snapshot constructor.
        return new FlightSnapshot(
                flightRecord.getId(),
                seatId,
                localId,
                startTime,
                endTime,
                startTz,
                startSnapshot,
                endSnapshot
        );
    }
}
