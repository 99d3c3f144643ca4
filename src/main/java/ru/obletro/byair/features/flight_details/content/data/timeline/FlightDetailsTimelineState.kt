/*
 * Turns a domain FlightTimelineState into a display-ready timeline model for the flight details
 * screen. create picks one TimelineContent variant for each domain stage and fills it with
 * formatted times, stage progress, risk values, delay info and rules text. Each timed branch reads
 * the clock through one shared now value and prefers real times over scheduled ones where the
 * state carries both. Formatting goes through FlightInfo helpers and stage-specific formatter
 * objects passed into createDelayInfo and the date helpers. Rules.create builds the rules text for
 * the Scheduled, CheckIn and Boarding stages, while Diverted builds its own fixed Rules.
 */
package ru.obletro.byair.features.flight_details.content.data.timeline

import androidx.compose.runtime.Stable
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.abs
import ru.obletro.byair.R
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.createDelayInfo
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.TextSource
import unnamed.ArrivalDurationFormatter
import unnamed.ArrivalOffsetFormatter
import unnamed.BoardingEndFormatter
import unnamed.BoardingMinutesFormatter
import unnamed.BoardingStartFormatter
import unnamed.BoardingTimeFormatter
import unnamed.CheckInEndFormatter
import unnamed.CheckInOffsetFormatter
import ru.obletro.byair.features.flight_details.content.data.timeline.DepartureMinutesFormatter
import unnamed.DepartureSuffixFormatter
import unnamed.FlightDurationFormatter
import unnamed.FlightInfo
import unnamed.ResourceProvider
import unnamed.RouteOffsetFormatter
import unnamed.TextFormatter
import unnamed.TimeOffsetFormatter
import unnamed.ZonedTimeMapper

@Stable
data class FlightDetailsTimelineState(
    val type: TimelineContent,
) {
    /**
     * Rules text plus an optional airline logo URL. isAirlineRules and imageUrl depend only on the
     * rules subtype, never on nextFlights.
     */
    @Stable
    data class Rules(
        val text: TextSource,
        val imageUrl: String?,
        val isAirlineRules: Boolean,
    ) {
        companion object {
            /**
             * Text precedence is a non-empty nextFlights list, then airline rules, then the
             * generic airport text. nextFlights is only tested for emptiness, so its element type
             * does not matter. Example: ByAirline rules with one next flight give the next-flight
             * text, yet still isAirlineRules = true and the airline image.
             */
            fun create(
                rules: FlightTimelineState.AirlinesRules,
                nextFlights: List<*>,
                resourceProvider: ResourceProvider,
            ): Rules = Rules(
                text = when {
                    // Checked first, so any next flight overrides both the airline and the airport
                    // text.
                    nextFlights.isNotEmpty() -> TextSource.Resource(R.string.flight_status_rule_next_flight)
                    rules is FlightTimelineState.AirlinesRules.ByAirline -> {
                        // Only this branch resolves a string right away, inserting airlineName
                        // into it; the other branches keep a resource id as a TextSource.Resource.
                        TextSource.Text(resourceProvider.resources.getString(R.string.flight_status_rule_airline, rules.airlineName))
                    }

                    else -> TextSource.Resource(R.string.flight_status_rule_airport)
                },
                isAirlineRules = rules is FlightTimelineState.AirlinesRules.ByAirline,
                imageUrl = (rules as? FlightTimelineState.AirlinesRules.ByAirline)?.airlineImage,
            )
        }
    }

    /**
     * Each variant maps to one domain stage; Cancelled and Unknown carry no data.
     */
    @Stable
    sealed interface TimelineContent {

        /**
         * time holds the scheduled boundary and newTime the real one when present. timeLeft
         * carries the formatted date line, and showProgress is false until boarding has started.
         */
        @Stable
        data class Boarding(
            val timeDelay: DelayInfo,
            val time: String,
            val newTime: String?,
            val timeLeft: String,
            val progress: Float,
            val lowRisk: Float,
            val mediumRisk: Float,
            val highRisk: Float,
            val showProgress: Boolean,
            val rules: Rules?,
            val departureGate: String?,
            val seatNumber: String?,
            val seatType: FlightBookingSeatType,
            val statusDescription: TextSource.Text,
        ) : TimelineContent

        @Stable
        object Cancelled : TimelineContent

        /**
         * Same progress and risk fields as Boarding, without delay info, because check-in uses
         * only scheduled start and end times.
         */
        @Stable
        data class CheckIn(
            val time: String,
            val timeLeft: String,
            val statusDescription: TextSource.Text,
            val progress: Float,
            val lowRisk: Float,
            val mediumRisk: Float,
            val highRisk: Float,
            val showProgress: Boolean,
            val rules: Rules?,
            val checkInDesk: String?,
        ) : TimelineContent

        /**
         * progress is pinned to 1 and footerText is set only when the domain state is overdue.
         */
        @Stable
        data class Departure(
            val time: String,
            val timeLeft: String,
            val delayType: DelayInfo,
            val progress: Float,
            val footerText: TextSource?,
            val departureGate: String?,
            val seatNumber: String?,
            val seatType: FlightBookingSeatType,
        ) : TimelineContent

        /**
         * nextFlight reuses Rules as a plain text holder with no image and no airline flag.
         */
        @Stable
        data class Diverted(
            val time: String,
            val to: String,
            val nextFlight: Rules?,
        ) : TimelineContent

        /**
         * Like Departure, but the window runs from departure to arrival, and it shows the arrival
         * terminal instead of gate and seat.
         */
        @Stable
        data class EnRoute(
            val time: String,
            val timeLeft: String,
            val delayType: DelayInfo,
            val progress: Float,
            val footerText: TextSource?,
            val terminal: String?,
        ) : TimelineContent

        /**
         * No progress field: a landed flight only shows its time, delay info and baggage value.
         */
        @Stable
        data class Landed(
            val time: String,
            val delayType: DelayInfo,
            val baggage: String?,
        ) : TimelineContent

        @Stable
        data class Scheduled(
            val time: String,
            val rules: Rules?,
            val terminal: String?,
        ) : TimelineContent

        @Stable
        object Unknown : TimelineContent
    }

    companion object {
        /**
         * The when over state has no else branch, so it must cover every FlightTimelineState
         * subtype, and a new subtype needs a branch here. Nothing is cached between calls: each
         * call reads the clock and formats again.
         */
        fun create(
            state: FlightTimelineState,
            resourceProvider: ResourceProvider,
            flightInfo: FlightInfo,
            nextFlights: List<*>,
        ): FlightDetailsTimelineState {
            // Read once so every comparison and progress ratio in the chosen branch uses the same
            // instant. isBefore compares instants, so the system zone taken here does not change
            // the outcome.
            val now = ZonedDateTime.now()
            val content = when (state) {
                is FlightTimelineState.Scheduled -> {
                    // The Scheduled stage needs no clock. It shows only uiEndTime, the optional
                    // rules and the departure terminal.
                    TimelineContent.Scheduled(
                        time = flightInfo.formatDateTime(
                            time = state.uiEndTime,
                            format = 0,
                            options = FlightInfo.DateTimeLocaleOptions(),
                        ),
                        rules = state.rules?.let { rules ->
                            Rules.create(
                                rules = rules,
                                resourceProvider = resourceProvider,
                                nextFlights = nextFlights,
                            )
                        },
                        terminal = state.departureTerminal,
                    )
                }

                is FlightTimelineState.CheckIn -> {
                    // Before check-in opens, the card shows the opening time; from the opening
                    // instant on, including exactly at start, it shows the closing time.
                    val before = now.isBefore(state.startTime)
                    val time = flightInfo.formatTime(if (before) state.startTime else state.endTime)
                    // The date line uses a different path on each side: formatDateTime with
                    // CheckInOffsetFormatter before start, and formatDayMonth with
                    // CheckInEndFormatter, passed through TextFormatter, after it.
                    val date = if (before) {
                        flightInfo.formatDateTime(
                            time = state.startTime,
                            format = 1,
                            options = FlightInfo.DateTimeLocaleOptions(
                                offsetFormatter = CheckInOffsetFormatter(resourceProvider),
                            ),
                        )
                    } else {
                        TextFormatter.format(
                            text = flightInfo.formatDayMonth(
                                time = state.endTime,
                                format = 1,
                                options = FlightInfo.DateTimeLocaleOptions(
                                    offsetFormatter = CheckInEndFormatter(resourceProvider, 1),
                                ),
                            ),
                        )
                    }
                    // Picks the from-time or until-time string and fills it with the same
                    // formatted time shown as the headline.
                    val statusDescription = TextSource.Text(
                        resourceProvider.resources.getString(
                            if (before) R.string.flight_status_from_time else R.string.flight_status_until_time,
                            time,
                        ),
                    )
                    // Share of the stage already elapsed, clamped to 0..1
                    val progress = (
                        abs(Duration.between(state.startTime, now).toMinutes().toInt()).toFloat() / abs(
                            Duration.between(
                                state.startTime,
                                state.endTime,
                            ).toMinutes().toInt(),
                        )
                        ).coerceIn(0.0f, 1.0f)
                    // Progress is whole minutes since start over whole minutes of the window,
                    // since toMinutes truncates. Example: start 10:00, end 10:40, now 10:10 gives
                    // 10/40 = 0.25. Because of abs, a time before start also gives a positive
                    // ratio, which is why showProgress is false while before is true.
                    TimelineContent.CheckIn(
                        time = time,
                        timeLeft = date,
                        statusDescription = statusDescription,
                        progress = progress,
                        lowRisk = state.lowRisk,
                        mediumRisk = state.mediumRisk,
                        highRisk = state.highRisk,
                        showProgress = !before,
                        rules = state.rules?.let { rules ->
                            Rules.create(
                                rules = rules,
                                resourceProvider = resourceProvider,
                                nextFlights = nextFlights,
                            )
                        },
                        checkInDesk = state.checkInDesk,
                    )
                }

                is FlightTimelineState.Boarding -> {
                    // Real times, when present, replace scheduled ones in the before check, the
                    // date line and the progress window.
                    val startTime = state.realStartTime ?: state.startTime
                    val endTime = state.realEndTime ?: state.endTime
                    val before = now.isBefore(startTime)
                    // The headline time stays on the scheduled start or end even when a real time
                    // exists; the real value goes to newTime instead.
                    val time = if (before) flightInfo.formatTime(state.startTime) else flightInfo.formatTime(state.endTime)
                    // The status text is built from the scheduled headline time, matching the
                    // CheckIn wording.
                    val statusDescription = TextSource.Text(
                        resourceProvider.resources.getString(
                            if (before) R.string.flight_status_from_time else R.string.flight_status_until_time,
                            time,
                        ),
                    )
                    // newTime follows the boundary being shown, so it is null when that boundary
                    // has no real time. Example: before boarding with only realEndTime set,
                    // newTime is null.
                    val newTime = if (before) {
                        state.realStartTime?.let {
                            flightInfo.formatTime(it)
                        }
                    } else {
                        state.realEndTime?.let {
                            flightInfo.formatTime(it)
                        }
                    }
                    // Same split as check-in: formatDateTime with BoardingStartFormatter before
                    // start, and formatDayMonth with BoardingEndFormatter through TextFormatter
                    // after it.
                    val date = if (before) {
                        flightInfo.formatDateTime(
                            time = startTime,
                            format = 1,
                            options = FlightInfo.DateTimeLocaleOptions(
                                offsetFormatter = BoardingStartFormatter(resourceProvider, 0),
                            ),
                        )
                    } else {
                        TextFormatter.format(
                            text = flightInfo.formatDayMonth(
                                time = endTime,
                                format = 1,
                                options = FlightInfo.DateTimeLocaleOptions(
                                    offsetFormatter = BoardingEndFormatter(resourceProvider),
                                ),
                            ),
                        )
                    }
                    // Worked example with a real start: scheduled start 10:00, realStartTime
                    // 10:15, end 10:45, now 10:30 gives 15/30 = 0.5 over the shifted window.
                    val progress = (
                        abs(Duration.between(startTime, now).toMinutes().toInt()).toFloat() / abs(
                            Duration.between(
                                startTime,
                                endTime,
                            ).toMinutes().toInt(),
                        )
                        ).coerceIn(0.0f, 1.0f)
                    // displayTime is the real-or-scheduled boundary and feeds only
                    // BoardingTimeFormatter. createDelayInfo itself gets the scheduled value as
                    // expected and the real one, possibly null, as real.
                    val displayTime = if (before) startTime else endTime
                    TimelineContent.Boarding(
                        timeDelay = createDelayInfo(
                            expected = if (before) {
                                state.startTime
                            } else {
                                state.endTime
                            },
                            real = if (before) {
                                state.realStartTime
                            } else {
                                state.realEndTime
                            },
                            formatTime = flightInfo::formatTime,
                            formatDateTime = flightInfo::formatTime,
                            stringFormatter = flightInfo::minutesToDaysHoursMinutes,
                            resourceFormatter = BoardingMinutesFormatter(flightInfo, 1),
                            dateMinuteFormatter = BoardingTimeFormatter(provider = flightInfo, realTime = displayTime),
                        ),
                        time = time,
                        newTime = newTime,
                        timeLeft = date,
                        progress = progress,
                        lowRisk = state.lowRisk,
                        mediumRisk = state.mediumRisk,
                        highRisk = state.highRisk,
                        showProgress = !before,
                        rules = state.rules?.let { rules ->
                            Rules.create(
                                rules = rules,
                                resourceProvider = resourceProvider,
                                nextFlights = nextFlights,
                            )
                        },
                        departureGate = state.departureGate,
                        seatNumber = state.seatNumber,
                        seatType = state.seatType,
                        statusDescription = statusDescription,
                    )
                }

                is FlightTimelineState.Departure -> {
                    // Only the end may be replaced by a real time; the progress window still
                    // starts at the scheduled startTime.
                    val endTime = state.realEndTime ?: state.endTime
                    val time = flightInfo.formatTime(endTime)
                    // The date line comes from the real-or-scheduled end, with
                    // DepartureSuffixFormatter as its offset formatter.
                    val date = flightInfo.formatDateTime(
                        time = endTime,
                        format = 5,
                        options = FlightInfo.DateTimeLocaleOptions(
                            offsetFormatter = DepartureSuffixFormatter(),
                        ),
                    )
                    // Example: start 12:00, real end 12:30, now 12:12 gives 12/30 = 0.4. After the
                    // end, the ratio passes 1 and is clamped to 1.
                    val progress = (
                        abs(Duration.between(state.startTime, now).toMinutes().toInt()).toFloat() / abs(
                            Duration.between(
                                state.startTime,
                                endTime,
                            ).toMinutes().toInt(),
                        )
                        ).coerceIn(0.0f, 1.0f)
                    // When isOverdue is set, progress is fixed at 1 and the overdue footer
                    // appears, so the computed ratio is ignored.
                    TimelineContent.Departure(
                        time = time,
                        timeLeft = date,
                        delayType = createDelayInfo(
                            expected = state.endTime,
                            real = state.realEndTime,
                            formatTime = flightInfo::formatTime,
                            formatDateTime = flightInfo::formatTime,
                            stringFormatter = flightInfo::minutesToDaysHoursMinutes,
                            resourceFormatter = DepartureMinutesFormatter(flightInfo, 1),
                            dateMinuteFormatter = ZonedTimeMapper(provider = flightInfo, realTime = endTime),
                        ),
                        progress = if (state.isOverdue) 1.0f else progress,
                        footerText = if (state.isOverdue) TextSource.Resource(R.string.flight_status_overdue) else null,
                        seatNumber = state.seatNumber,
                        seatType = state.seatType,
                        departureGate = state.departureGate,
                    )
                }

                is FlightTimelineState.EnRoute -> {
                    // The real-or-scheduled arrival drives the headline time, the date line,
                    // ArrivalDurationFormatter and the end of the progress window.
                    val time = state.realArrivalTime ?: state.arrivalTime
                    // Progress runs from the real-or-scheduled departure to the arrival. Example:
                    // departure 08:00, arrival 10:00, now 09:30 gives 90/120 = 0.75. Overdue pins
                    // progress to 1 and adds the overdue footer, as in Departure.
                    TimelineContent.EnRoute(
                        time = flightInfo.formatTime(time),
                        timeLeft = flightInfo.formatDateTime(
                            time = time,
                            format = 5,
                            options = FlightInfo.DateTimeLocaleOptions(
                                offsetFormatter = RouteOffsetFormatter(2),
                            ),
                        ),
                        delayType = createDelayInfo(
                            expected = state.arrivalTime,
                            real = state.realArrivalTime,
                            formatTime = flightInfo::formatTime,
                            formatDateTime = flightInfo::formatTime,
                            stringFormatter = flightInfo::minutesToDaysHoursMinutes,
                            resourceFormatter = ArrivalOffsetFormatter(flightInfo, 1),
                            dateMinuteFormatter = ArrivalDurationFormatter(1, time, flightInfo),
                        ),
                        progress = if (state.isOverdue) 1.0f else (
                            abs(
                                Duration.between(
                                    state.realDepartureTime ?: state.departureTime,
                                    now,
                                ).toMinutes()
                                    .toInt(),
                            ).toFloat() / abs(
                                Duration.between(
                                    state.realDepartureTime ?: state.departureTime,
                                    time,
                                ).toMinutes().toInt(),
                            )
                            ).coerceIn(0.0f, 1.0f),
                        footerText = if (state.isOverdue) TextSource.Resource(R.string.flight_status_overdue) else null,
                        terminal = state.arrivalTerminal,
                    )
                }

                is FlightTimelineState.Landed -> {
                    // Shows the real-or-scheduled landing time, while the delay info compares
                    // scheduled against real. The baggage value is passed through unchanged.
                    val time = state.realTime ?: state.time
                    TimelineContent.Landed(
                        time = flightInfo.formatTime(time),
                        delayType = createDelayInfo(
                            expected = state.time,
                            real = state.realTime,
                            formatTime = flightInfo::formatTime,
                            formatDateTime = flightInfo::formatTime,
                            stringFormatter = flightInfo::minutesToDaysHoursMinutes,
                            resourceFormatter = TimeOffsetFormatter(flightInfo, 0),
                            dateMinuteFormatter = FlightDurationFormatter(1, flightInfo, time),
                        ),
                        baggage = state.baggage,
                    )
                }

                is FlightTimelineState.Cancelled -> TimelineContent.Cancelled
                is FlightTimelineState.Unknown -> TimelineContent.Unknown
                is FlightTimelineState.Diverted -> {
                    // The airport code falls back to "-" when any link in airport, airport and
                    // iataCode is null. nextFlight exists only when continuedBy is non-null;
                    // nothing else about continuedBy is read.
                    TimelineContent.Diverted(
                        time = flightInfo.formatTime(state.arrivalTime),
                        to = resourceProvider.resources.getString(R.string.flight_status_diverted_to, state.airport?.airport?.iataCode ?: "-"),
                        nextFlight = state.continuedBy?.let {
                            // Built directly rather than through Rules.create, so it uses a
                            // different string resource and never carries an image or the airline
                            // flag.
                            Rules(
                                text = TextSource.Resource(R.string.flight_status_rules_next_flight),
                                imageUrl = null,
                                isAirlineRules = false,
                            )
                        },
                    )
                }
            }
            // The result only wraps the chosen content; no other state is attached.
            return FlightDetailsTimelineState(
                type = content,
            )
        }
    }
}
