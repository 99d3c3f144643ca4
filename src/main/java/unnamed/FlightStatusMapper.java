/*
 * Converts a flight status into display info in two passes over the status subtype. The first pass
 * builds a state from a string resource and, for timed phases, a progress value. The second pass
 * picks the matching status kind. Progress is computed only once the phase has started; before
 * that the NullValue placeholder is used. Any unhandled subtype throws
 * NoWhenBranchMatchedException in both passes.
 */
package unnamed;

import com.norraren.android.R;

import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;

public abstract class FlightStatusMapper {
    public static FlightStatusInfo mapStatus(FlightStatus status) {
        FlightStatusState state;
        FlightStatusKind type;
        // Read once, so each start check and its progress calculation see the same instant.
        ZonedDateTime now = ZonedDateTime.now();

        // Kept so the second pass can reuse the result instead of testing again.
        boolean isScheduled = status instanceof FlightStatus.Scheduled;
        if (isScheduled) {
            StringResource key = new StringResource(R.string.common_flight_status_scheduled);
            state = new ScheduledText(key);
        } else if (status instanceof FlightStatus.Cancelled) {
            StringResource key2 = new StringResource(R.string.common_flight_status_cancelled);
            state = new CancelledMessage(key2);
        } else if (status instanceof FlightStatus.Unknown) {
            StringResource key3 = new StringResource(R.string.common_unknown);
            state = new UnknownState(key3);
        } else if (status instanceof FlightStatus.Diverted) {
            StringResource key4 = new StringResource(R.string.common_flight_status_diverted);
            state = new DivertedState(key4);
        } else if (status instanceof FlightStatus.Landed) {
            StringResource key5 = new StringResource(R.string.common_flight_status_landed);
            state = new LandedState(key5);
        } else {
            boolean isCheckIn = status instanceof FlightStatus.CheckIn;
            // NullValue stands for a phase that has not begun and so has no progress yet.
            NullValue nullVal = NullValue.INSTANCE;
            if (isCheckIn) {
                StringResource key6 = new StringResource(R.string.common_check_in);
                ProgressValue progressValue = nullVal;

                // isBefore false means now is at or after the start. Example: with a start of
                // 10:00, a now of 10:00 computes progress, while 09:59 keeps NullValue.
                if (!now.isBefore(((FlightStatus.CheckIn) status).startTime)) {
                    float progress = FlightProgress.checkInProgress((FlightStatus.CheckIn) status, now);
                    progressValue = new FractionProgress(progress);
                }
                state = new CheckInState(key6, progressValue);
            } else if (status instanceof FlightStatus.Boarding) {
                StringResource key7 = new StringResource(R.string.common_boarding);
                ProgressValue progressValue2 = nullVal;
                // The actual start time, when recorded, overrides the scheduled startTime for the
                // started check.
                ZonedDateTime start = ((FlightStatus.Boarding) status).realStartTime;
                if (start == null) {
                    start = ((FlightStatus.Boarding) status).startTime;
                }
                if (!now.isBefore(start)) {
                    float progress = FlightProgress.boardingProgress((FlightStatus.Boarding) status, now);
                    progressValue2 = new FractionProgress(progress);
                }
                state = new Boarding(key7, progressValue2);
            } else if (status instanceof FlightStatus.Departure) {
                StringResource key8 = new StringResource(R.string.common_gate_departure);
                ProgressValue progressValue3 = nullVal;
                // Departure compares only against the scheduled startTime, since no actual start
                // is consulted.
                if (!now.isBefore(((FlightStatus.Departure) status).startTime)) {
                    float progress = FlightProgress.gateDepartureProgress((FlightStatus.Departure) status, now);
                    progressValue3 = new FractionProgress(progress);
                }
                state = new GateDepartureState(key8, progressValue3);
            } else if (status instanceof FlightStatus.TakeOff) {
                StringResource key9 = new StringResource(R.string.common_flight_aircraft_take_off);
                ProgressValue progressValue4 = nullVal;
                ZonedDateTime start2 = ((FlightStatus.TakeOff) status).realStartTime;
                if (start2 == null) {
                    start2 = ((FlightStatus.TakeOff) status).startTime;
                }
                if (!now.isBefore(start2)) {
                    float progress = FlightProgress.takeOffProgress((FlightStatus.TakeOff) status, now);
                    progressValue4 = new FractionProgress(progress);
                }
                state = new TakeOffState(key9, progressValue4);
            } else if (status instanceof FlightStatus.EnRoute) {
                StringResource key10 = new StringResource(R.string.common_flight_status_en_route);
                // En-route progress has no start check and is always computed.
                float f = FlightProgress.enRouteProgress((FlightStatus.EnRoute) status, now);
                state = new EnRouteState(key10, new FractionProgress(f));
            } else if (status instanceof FlightStatus.GateArrival) {
                StringResource key11 = new StringResource(R.string.common_gate_arrival);
                ProgressValue progressValue5 = nullVal;
                ZonedDateTime start3 = ((FlightStatus.GateArrival) status).realStartTime;
                if (start3 == null) {
                    start3 = ((FlightStatus.GateArrival) status).startTime;
                }
                if (!now.isBefore(start3)) {
                    float progress = FlightProgress.gateArrivalProgress((FlightStatus.GateArrival) status, now);
                    progressValue5 = new FractionProgress(progress);
                }
                state = new GateArrivalState(key11, progressValue5);
            } else {
                // Only reached by a subtype none of the branches above names.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Second pass: maps the subtype to a kind; the order differs from the first pass but
        // covers the same eleven subtypes.
        if (isScheduled) {
            type = FlightStatusKind.Scheduled;
        } else if (status instanceof FlightStatus.CheckIn) {
            type = FlightStatusKind.CheckIn;
        } else if (status instanceof FlightStatus.Boarding) {
            type = FlightStatusKind.Boarding;
        } else if (status instanceof FlightStatus.Departure) {
            type = FlightStatusKind.GateDeparture;
        } else if (status instanceof FlightStatus.TakeOff) {
            type = FlightStatusKind.TakeOff;
        } else if (status instanceof FlightStatus.EnRoute) {
            type = FlightStatusKind.EnRoute;
        } else if (status instanceof FlightStatus.GateArrival) {
            type = FlightStatusKind.GateArrival;
        } else if (status instanceof FlightStatus.Landed) {
            // A landed status is reported as the Arrived kind.
            type = FlightStatusKind.Arrived;
        } else if (status instanceof FlightStatus.Cancelled) {
            type = FlightStatusKind.Cancelled;
        } else if (status instanceof FlightStatus.Diverted) {
            type = FlightStatusKind.Diverted;
        } else if (status instanceof FlightStatus.Unknown) {
            type = FlightStatusKind.Unknown;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return new FlightStatusInfo(state, type);
    }
}
