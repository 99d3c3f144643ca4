/*
 * Turns one flight event, the current time and a step status into a timeline row state, choosing
 * titles, texts, status labels, progress fractions and tones per event type. toItem dispatches on
 * the event's concrete subtype, formats times through the formatter bundle and strings through the
 * resources object. It relies on four static helpers that pick a value by the step status ordinal:
 * 0 and 1 form one group, 2 and 3 another, and any other ordinal throws
 * NoWhenBranchMatchedException. The built row is wrapped with the event's finished flag and the
 * caller's last boolean.
 */
package unnamed;

import com.norraren.android.R;

import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;

public final class FlightTimelineItemMapper {
    /**
     * Used only through getString2, for the now label and for labels that take a formatted
     * argument.
     */
    public final LocalizedResources clock;
    /**
     * Supplies the date formatter for clock times and the duration formatter for relative texts,
     * and is passed whole to DelayResolver.
     */
    public final FormatBundle formatters;

    public FlightTimelineItemMapper(FormatBundle formatBundle, LocalizedResources clock) {
        this.clock = clock;
        this.formatters = formatBundle;
    }

    /**
     * For ordinals 0 and 1 the tone depends on the delay: Error for DelayError, Success for
     * NoDelay, OnTime or EarlyArrival. Ordinals 2 and 3 are Neutral whatever the delay. With
     * ordinal 0 or 1, a null or any other delay subtype throws because no instanceof test matches.
     * Example: ordinal 3 with DelayError gives Neutral, while ordinal 1 with the same delay gives
     * Error.
     */
    public static AlertTone resultFor(StepStatus progress, DelayType delay) {
        int ordinal = progress.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                return AlertTone.Neutral;
            }
            throw new NoWhenBranchMatchedException();
        }
        if (delay instanceof DelayError) {
            return AlertTone.Error;
        }
        if ((delay instanceof NoDelay) || (delay instanceof OnTime) || (delay instanceof EarlyArrival)) {
            return AlertTone.Success;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the given source only for ordinals 2 and 3 and null for 0 and 1, so rows in the
     * first group get no status.
     */
    public static DepartureStatus actionFor(StepStatus progress, StringSource stringSource) {
        int ordinal = progress.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                return stringSource;
            }
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Gives s for ordinals 2 and 3 and s2 for 0 and 1; callers pass the relative text as s and a
     * formatted clock time as s2.
     */
    public static String pickText(StepStatus progress, String s, String s2) {
        int ordinal = progress.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                return s;
            }
            throw new NoWhenBranchMatchedException();
        }
        return s2;
    }

    /**
     * Ordinal 0 gives false, 1 gives true, 2 gives z, and 3 falls through to the final false;
     * other ordinals throw. With z passed as true, only ordinals 1 and 2 yield true.
     */
    public static boolean pickFlag(StepStatus progress, boolean z) {
        int ordinal = progress.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return true;
            }
            if (ordinal == 2) {
                return z;
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }

    /**
     * now is the reference instant for phase checks, texts and progress. mode matters only for
     * diversions, timeSource only picks the skip label, z gates the gate and rules texts, and z2
     * goes straight into the result. A subtype outside the listed branches throws
     * NoWhenBranchMatchedException.
     */
    public final FlightDetailsTimelineState toItem(FlightEvent event, ZonedDateTime now, StepStatus progress, FlightMode mode, Clock timeSource, boolean z, boolean z2) {
        DepartureItem departureItem2;
        if (event instanceof FlightEvent.Scheduled) {
            ZonedDateTime endTime = ((FlightEvent.Scheduled) event).uiEndTime;

            StringResource title = new StringResource(R.string.common_flight_status_scheduled);
            // A scheduled row has only a title and the exact formatted end time; the step status
            // is not consulted.
            String text = formatters.durationFormatter.format(endTime, TimeDescription.Exact);
            departureItem2 = new ScheduledState(title, text);
        } else if (event instanceof FlightEvent.CheckIn) {
            FlightEvent.CheckIn checkIn = (FlightEvent.CheckIn) event;
            ZonedDateTime startTime = checkIn.startTime;
            ZonedDateTime endTime = checkIn.endTime;

            // When this is true the start time is the reference for every text below; otherwise
            // the end time is.
            boolean isStartPhase = FlightSearchBase.isStartPhase(progress, startTime, now);

            DateFormatHelper dateFormatter = formatters.dateFormatter;
            RatingPrompt durationFormatter = formatters.durationFormatter;

            String nextDate = dateFormatter.formatTime(isStartPhase ? startTime : endTime);

            String remaining;
            // Before the start the text is the formatted time to the start, afterwards the rounded
            // duration to the end; either is replaced by the now label when that instant counts as
            // now.
            if (isStartPhase) {
                remaining = orNow(
                        durationFormatter.format(startTime, TimeDescription.LessThanMinute),
                        FlightSearchBase.isNow(startTime, now));
            } else {
                remaining = orNow(
                        DispatcherUtils.toRoundedDuration(
                                durationFormatter.formatDuration(endTime, TimeDescription.LessThanMinute)),
                        FlightSearchBase.isNow(endTime, now));
            }

            StringResource title = new StringResource(R.string.common_check_in);
            // Ordinals 2 and 3 show the relative text, 0 and 1 the clock time of the end.
            String text = pickText(progress, remaining, formatters.dateFormatter.formatTime(endTime));

            float lowZone = checkIn.lowRisk;
            float mediumZone = checkIn.mediumRisk;
            float highZone = checkIn.highRisk;
            float progressPercent = ProgressCalculator.checkInProgress(checkIn, now);

            // Reads as starts or until the reference clock time, chosen by the same phase flag.
            String remainingTimeLabel = clock.getString2(
                    isStartPhase ? R.string.common_starts_arg : R.string.common_until_arg,
                    nextDate);
            DepartureStatus status = actionFor(progress, new StringSource(remainingTimeLabel));

            // Example: ordinal 2 while still in the start phase passes !true, so showRemaining is
            // false; once the start phase is over it becomes true.
            boolean showRemaining = pickFlag(progress, !isStartPhase);

            String actionText = checkIn.checkInDesk;
            // An action title exists only when the check-in can be skipped; AddedByYou selects the
            // skip text, any other time source the checked-in text.
            StringResource actionTitle = checkIn.canSkip
                    ? new StringResource(
                    timeSource == Clock.AddedByYou
                            ? R.string.timeline_skip_action
                            : R.string.timeline_checked_in_action)
                    : null;
            AlertTone alertTone = AlertTone.Neutral;


            departureItem2 = new CheckInItem(
                    title, nextDate, text,
                    status, progressPercent, lowZone, mediumZone, highZone,
                    showRemaining, actionText, actionTitle);
        } else if (event instanceof FlightEvent.Boarding) {
            FlightEvent.Boarding boarding = (FlightEvent.Boarding) event;

            // Actual boarding times replace the scheduled ones, each falling back independently
            // when null.
            ZonedDateTime startTime = boarding.realStartTime;
            if (startTime == null) startTime = boarding.startTime;

            ZonedDateTime endTime = boarding.realEndTime;
            if (endTime == null) endTime = boarding.endTime;

            boolean isStartPhase = FlightSearchBase.isStartPhase(progress, startTime, now);

            DateFormatHelper dateFormatter = formatters.dateFormatter;
            RatingPrompt durationFormatter = formatters.durationFormatter;

            String nextDate = dateFormatter.formatTime(isStartPhase ? startTime : endTime);

            String remaining;
            if (isStartPhase) {
                remaining = orNow(
                        durationFormatter.format(startTime, TimeDescription.LessThanMinute),
                        FlightSearchBase.isNow(startTime, now));
            } else {
                remaining = orNow(
                        DispatcherUtils.toRoundedDuration(
                                durationFormatter.formatDuration(endTime, TimeDescription.LessThanMinute)),
                        FlightSearchBase.isNow(endTime, now));
            }

            StringResource title = new StringResource(R.string.common_boarding);
            StepStatus completed = StepStatus.Completed;
            // For Completed and FinalCompleted the relative text is dropped and the status is the
            // plain clock time rather than the starts or until label; unlike check-in, this status
            // is not filtered through actionFor.
            String text = progress == completed || progress == StepStatus.FinalCompleted ? null : remaining;
            StringSource status;
            if (progress != completed && progress != StepStatus.FinalCompleted) {
                status = new StringSource(clock.getString2(
                        isStartPhase ? R.string.common_starts_arg : R.string.common_until_arg,
                        nextDate));
            } else {
                status = new StringSource(nextDate);
            }

            float lowZone = boarding.lowRisk;
            float mediumZone = boarding.mediumRisk;
            float highZone = boarding.highRisk;
            float progressPercent = ProgressCalculator.boardingProgress(boarding, now);

            boolean showRemaining = pickFlag(progress, !isStartPhase);
            String remainingText = boarding.rules;
            // Boarding rules are shown only when z is true.
            if (!z) remainingText = null;

            SeatType seatType = boarding.seatType;

            StringResource actionTitle = boarding.canSkip
                    ? new StringResource(
                    timeSource == Clock.AddedByYou
                            ? R.string.timeline_skip_action
                            : R.string.timeline_on_board_action)
                    : null;

            departureItem2 = new BoardingCardState(
                    title, text, status,
                    progressPercent, lowZone, mediumZone, highZone,
                    showRemaining, remainingText, seatType, actionTitle);
        } else if (event instanceof FlightEvent.Departure) {
            FlightEvent.Departure departure = (FlightEvent.Departure) event;

            ZonedDateTime realEndTime = departure.realEndTime;
            boolean isOverdue = departure.isOverdue;
            ZonedDateTime endTime = departure.endTime;

            // The actual end time, when known, replaces the scheduled one for display and for the
            // now check.
            ZonedDateTime timeForDisplay = realEndTime != null ? realEndTime : endTime;

            String nextDate = formatters.dateFormatter.formatTime(timeForDisplay);
            // Delay is resolved from the scheduled end against the actual end, which may be null.
            DelayType delay = DelayResolver.resolveDelay(formatters, endTime, realEndTime);
            StringResource title = new StringResource(R.string.common_gate_departure);

            // An overdue event counts as now, so its text becomes the now label regardless of the
            // clock.
            boolean isNow = isOverdue || FlightSearchBase.isNow(timeForDisplay, now);

            String text = orNow(
                    formatters.durationFormatter.format(timeForDisplay, TimeDescription.Now),
                    isNow
            );

            text = pickText(progress, text, nextDate);

            DepartureStatus status = actionFor(progress, new StringSource(nextDate));
            float progressPercent = ProgressCalculator.departureProgress(departure, now);
            // Here ordinal 2 sets the flag only once now is at or after the departure start time,
            // instead of a fixed true.
            boolean showRemaining = pickFlag(progress, !now.isBefore(departure.startTime));
            // Only overdue events get the outdated label.
            StringResource isDelay = isOverdue
                    ? new StringResource(R.string.timeline_outdated)
                    : null;
            String departureGate = departure.departureGate;
            // The gate is hidden unless z is true.
            if (!z) departureGate = null;
            SeatType seatType = departure.seatType;
            AlertTone alertTone = resultFor(progress, delay);


            String actionText = departureGate;
            departureItem2 = new DepartureItem2(
                    title, text, status, delay,
                    progressPercent, showRemaining, isDelay,
                    actionText, seatType, alertTone);
        } else if (event instanceof FlightEvent.TakeOff) {
            FlightEvent.TakeOff takeOff = (FlightEvent.TakeOff) event;

            ZonedDateTime realEndTime = takeOff.realEndTime;
            boolean isOverdue = takeOff.isOverdue;
            ZonedDateTime endTime = takeOff.endTime;

            ZonedDateTime timeForDisplay = realEndTime != null ? realEndTime : endTime;

            String nextDate = formatters.dateFormatter.formatTime(timeForDisplay);
            DelayType delay = DelayResolver.resolveDelay(formatters, endTime, realEndTime);
            StringResource title;
            int ordinal = progress.ordinal();

            // Ordinals 0 and 1 use the took-off title, 2 and 3 the aircraft take-off title.
            title = switch (ordinal) {
                case 0, 1 -> new StringResource(R.string.common_timeline_took_off);
                case 2, 3 -> new StringResource(R.string.common_flight_aircraft_take_off);
                default -> throw new NoWhenBranchMatchedException();
            };

            boolean isNow = isOverdue || FlightSearchBase.isNow(timeForDisplay, now);

            String text = orNow(
                    formatters.durationFormatter.format(timeForDisplay, TimeDescription.Now),
                    isNow
            );

            text = pickText(progress, text, nextDate);

            DepartureStatus status = actionFor(progress, new StringSource(nextDate));
            float progressPercent = ProgressCalculator.takeOffProgress(takeOff, now);
            boolean showRemaining = pickFlag(progress, true);
            AlertTone alertTone = resultFor(progress, delay);

            departureItem2 = new TakeOffItem(
                    title, text, status, delay,
                    progressPercent, showRemaining, alertTone);
        } else if (event instanceof FlightEvent.EnRoute) {
            FlightEvent.EnRoute enRoute = (FlightEvent.EnRoute) event;
            // En route uses the arrival times, not end times, for display, delay and the now
            // check.
            ZonedDateTime realEndTime = enRoute.realArrivalTime;
            boolean isOverdue = enRoute.isOverdue;
            ZonedDateTime endTime = enRoute.arrivalTime;

            ZonedDateTime timeForDisplay = realEndTime != null ? realEndTime : endTime;

            String nextDate = formatters.dateFormatter.formatTime(timeForDisplay);

            DelayType delay = DelayResolver.resolveDelay(formatters, endTime, realEndTime);

            StringResource title;
            int ordinal = progress.ordinal();
            // Ordinal 0 reads as landed, 1 as arrived, 2 and 3 as landing.
            switch (ordinal) {
                case 0:
                    title = new StringResource(R.string.common_timeline_landed);
                    break;
                case 1:
                    title = new StringResource(R.string.common_flight_status_arrived);
                    break;
                case 2:
                case 3:
                    title = new StringResource(R.string.common_flight_aircraft_landing);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            DepartureStatus status = actionFor(progress, new StringSource(nextDate));

            boolean isNow = isOverdue || FlightSearchBase.isNow(timeForDisplay, now);
            String text = orNow(
                    formatters.durationFormatter.format(timeForDisplay, TimeDescription.Now),
                    isNow
            );
            text = pickText(progress, text, nextDate);

            float progressPercent = ProgressCalculator.enRouteProgress(enRoute, now);
            boolean showRemaining = pickFlag(progress, true);
            StringResource isDelay = isOverdue
                    ? new StringResource(R.string.timeline_outdated)
                    : null;
            AlertTone alertTone = resultFor(progress, delay);

            departureItem2 = new EnRouteState(
                    title, text, status, delay,
                    progressPercent, showRemaining, isDelay, alertTone
            );
        } else if (event instanceof FlightEvent.GateArrival) {
            FlightEvent.GateArrival gateArrival = (FlightEvent.GateArrival) event;
            ZonedDateTime realEndTime = gateArrival.realEndTime;
            boolean isOverdue = gateArrival.isOverdue;
            ZonedDateTime endTime = gateArrival.endTime;

            ZonedDateTime timeForDisplay = realEndTime != null ? realEndTime : endTime;

            String nextDate = formatters.dateFormatter.formatTime(timeForDisplay);

            DelayType delay = DelayResolver.resolveDelay(formatters, endTime, realEndTime);

            StringResource title;
            int ordinal = progress.ordinal();
            // Ordinals 0 and 1 read as arrived, 2 and 3 as gate arrival.
            switch (ordinal) {
                case 0:
                case 1:
                    title = new StringResource(R.string.common_flight_status_arrived);
                    break;
                case 2:
                case 3:
                    title = new StringResource(R.string.common_gate_arrival);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            DepartureStatus status = actionFor(progress, new StringSource(nextDate));

            boolean isNow = isOverdue || FlightSearchBase.isNow(timeForDisplay, now);
            String text = orNow(
                    formatters.durationFormatter.format(timeForDisplay, TimeDescription.Now),
                    isNow
            );

            text = pickText(progress, text, nextDate);

            float progressPercent = ProgressCalculator.gateArrivalProgress(gateArrival, now);
            boolean showRemaining = pickFlag(progress, true);
            AlertTone alertTone = resultFor(progress, delay);

            departureItem2 = new GateArrival(
                    title, text, status, delay,
                    progressPercent, showRemaining, alertTone
            );
        } else if (event instanceof FlightEvent.Landed) {
            FlightEvent.Landed landed = (FlightEvent.Landed) event;
            ZonedDateTime realEndTime = landed.realTime;
            ZonedDateTime endTime = landed.time;

            // A landed row has no progress or status; it carries only the arrived title, the
            // displayed time, delay, the flag and the tone.
            ZonedDateTime timeForDisplay = realEndTime != null ? realEndTime : endTime;

            DelayType delay = DelayResolver.resolveDelay(formatters, endTime, realEndTime);

            StringResource title = new StringResource(R.string.common_flight_status_arrived);

            String nextDate = formatters.dateFormatter.formatTime(timeForDisplay);

            boolean showRemaining = pickFlag(progress, true);
            AlertTone alertTone = resultFor(progress, delay);


            departureItem2 = new Landed(
                    title, nextDate, delay,
                    showRemaining, alertTone);
        } else if (event instanceof FlightEvent.Unknown) {
            // Unknown and Completed events map to shared singleton rows with no per-event data.
            departureItem2 = NoOpImpl3.INSTANCE;
        } else if (event instanceof FlightEvent.Completed) {
            departureItem2 = NoOpHolder.instance;
        } else {
            if (!(event instanceof FlightEvent.Diverted)) {
                throw new NoWhenBranchMatchedException();
            }
            FlightEvent.Diverted diverted = (FlightEvent.Diverted) event;
            StringResource title = new StringResource(R.string.common_flight_status_diverted);
            String newArrivalTime = formatters.dateFormatter.formatTime(diverted.arrivalTime);
            DivertedAirport divertedInto = diverted.airport;
            AirportInfo info;
            String airport;
            // A missing airport, airport info or name each fall back to the dash placeholder.
            if (divertedInto == null || (info = divertedInto.info) == null || (airport = info.name) == null) {
                airport = "-";
            }
            String target = clock.getString2(R.string.common_to_arg, airport);
            FlightDetailsTimelineRules nextFlight;
            // A next-flight block is added only when the diversion has a continuing flight.
            if (diverted.continuedBy == null) {
                nextFlight = null;
            } else {
                StringResource nextTitle = new StringResource(R.string.common_next_flight);
                AirlineImageState image = new AirlineImageState(null, 3);
                nextFlight = new FlightDetailsTimelineRules(nextTitle, image);
            }
            boolean showDiverted = true;
            // Mode ordinal 0 keeps the diversion shown; ordinal 1 defers to pickFlag with true, so
            // only progress ordinals 1 and 2 show it; other modes throw.
            int ordinal2 = mode.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                showDiverted = pickFlag(progress, true);
            }

            departureItem2 = new Diverted(
                    title, newArrivalTime, target, nextFlight,
                    showDiverted);
        }

        // Each branch that does not throw ends here, so the finished flag and z2 are attached the
        // same way for every event type.
        return new FlightDetailsTimelineState(
                departureItem2,
                FlightEventChecks.isFinished(event),
                z2);
    }

    /**
     * Callers compute the fallback text before this choice, even when the now label wins.
     */
    public final String orNow(String s, boolean z) {
        return z ? clock.getString2(R.string.common_now) : s;
    }
}
