/*
 * Turns a user's flight record into the state a Compose flight card displays: airport codes and
 * cities, scheduled and real times with delay labels, a time badge, a status label and an optional
 * date. FlightCardState.create reads one UserFlightInfo and passes the time badge to
 * FlightCardBadge.create, which picks a badge variant from the flight's timeline state and the
 * current clock. The badge reads the clock once when it is built, so a card shows the moment it
 * was made and must be rebuilt to stay current. FlightCardBadge is a sealed family, so renderers
 * can branch exhaustively over its variants.
 */
package ru.obletro.common_ui.flight

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import ru.obletro.common_ui.R
import ru.obletro.common_ui.time
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.uikit.TextSource
import unnamed.AirportInfo
import unnamed.AirportsInfoState
import unnamed.ArrivalDelayLabel
import unnamed.ArrivalDelayLabelProvider
import unnamed.DepartureDelayLabel
import unnamed.DepartureDelayLabelProvider
import unnamed.FlightInfo
import unnamed.FlightTimeInfoState
import unnamed.ResourceProvider
import unnamed.TimeInfo
import unnamed.keepDays
import unnamed.keepHours
import unnamed.keepMinutes

@Stable
data class FlightCardState(
    val flightIata: String,
    val airlineName: String,
    val status: AirportFlightStatus,
    val airportsInfoState: AirportsInfoState,
    val flightTimeInfoState: FlightTimeInfoState,
    val airlineSquareImage: String?,
    val timeState: FlightCardBadge,
    val badge: FlightStatusLabelState,
    val flightDate: String?,
) {
    companion object {
        /**
         * Builds a card from one UserFlightInfo. Departure and arrival times both go through the
         * same time() helper with the same formatter functions. They differ only in their delay
         * label providers and in the last TimeInfo argument: departure passes 0 and arrival passes
         * info.calculateNextDayCount(). Diverted-airport fields are filled only on the arrival
         * side and only when the status is AirportFlightStatus.Diverted; otherwise they fall back
         * to false and null. Missing city names become empty strings through orEmpty(). The time
         * badge and the status label both come from the same timelines.timelineStatus.
         */
        fun create(
            info: UserFlightInfo,
            resourceProvider: ResourceProvider,
            formatter: FlightInfo,
            showFlightDate: Boolean,
        ): FlightCardState = FlightCardState(
            flightIata = info.flightIata,
            airlineName = info.airlineName,
            status = info.status,
            airportsInfoState = AirportsInfoState(
                departure = AirportInfo(
                    airportCode = info.departureInfo.airport.iataCode,
                    airportCity = info.departureInfo.airport.cityName.orEmpty(),
                    divertedCityChanged = false,
                    actualArrivalAirportCode = null,
                ),
                arrival = AirportInfo(
                    airportCode = info.arrivalInfo.airport.iataCode,
                    airportCity = info.arrivalInfo.airport.cityName.orEmpty(),
                    divertedCityChanged = (info.status as? AirportFlightStatus.Diverted)?.airport?.cityChanged ?: false,
                    actualArrivalAirportCode = (info.status as? AirportFlightStatus.Diverted)?.airport?.airport?.iataCode,
                ),
                status = info.status,
            ),
            flightTimeInfoState = FlightTimeInfoState(
                departure = TimeInfo(
                    time(
                        info.departureInfo.scheduleTime,
                        info.departureInfo.realTime,
                        formatTime = formatter::formatTime,
                        formatDelay = formatter::formatTime,
                        formatMinutes = formatter::minutesToDaysHoursMinutes,
                        tagProvider = DepartureDelayLabel(formatter),
                        detailsProvider = DepartureDelayLabelProvider(formatter, info),
                    ),
                    0,
                ),
                arrival = TimeInfo(
                    time(
                        info.arrivalInfo.scheduleTime,
                        info.arrivalInfo.realTime,
                        formatTime = formatter::formatTime,
                        formatDelay = formatter::formatTime,
                        formatMinutes = formatter::minutesToDaysHoursMinutes,
                        tagProvider = ArrivalDelayLabel(formatter),
                        detailsProvider = ArrivalDelayLabelProvider(formatter, info),
                    ),
                    info.calculateNextDayCount(),
                )
            ),
            airlineSquareImage = info.airlineSquareImage,
            timeState = FlightCardBadge.Companion.create(
                state = info.timelines.timelineStatus,
                time = info.departureInfo.scheduleTime,
                time1 = info.departureInfo.realTime,
                resourceProvider = resourceProvider,
                formatter = formatter
            ),
            badge = FlightStatusLabelState.fromState(info.timelines.timelineStatus),
            flightDate = if (showFlightDate) {
                // Midnight in the device's default zone only turns the date into a ZonedDateTime
                // for formatDate; when showFlightDate is false the field is null.
                formatter.formatDate(info.date.atStartOfDay(ZoneId.systemDefault()))
            } else null,
        )
    }

    /**
     * Time badge variants for a card. Unknown and Cancelled carry no data, Overdue carries only an
     * icon, and the Arrived and TimeWithIcon variants carry duration parts built by FlightInfo.
     */
    @Stable
    sealed interface FlightCardBadge {

        @Stable
        object Unknown : FlightCardBadge

        @Stable
        object Cancelled : FlightCardBadge

        /**
         * Not a data class, but it keeps the same value semantics by hand: equality, hash and
         * string form all depend only on text, so two Diverted badges with the same text are
         * interchangeable.
         */
        @Stable
        class Diverted(
            val text: TextSource.Plain
        ) : FlightCardBadge {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Diverted) return false
                return text == other.text
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            override fun toString(): String {
                return "Diverted(text=$text)"
            }
        }

        /**
         * Holds the minutes by which a landed flight beat its scheduled time, split into display
         * parts by formatter.durationParts.
         */
        @Stable
        data class ArrivedEarlier(
            @DrawableRes
            val iconRes: Int = R.drawable.ic_plane_early,
            val timeParts: List<FlightInfo.FlightDuration>,
        ) : FlightCardBadge

        /**
         * Holds the minutes by which a landed flight came in after its scheduled time, split into
         * display parts.
         */
        @Stable
        data class ArrivedLater(
            @DrawableRes
            val iconRes: Int = R.drawable.ic_plane_early,
            val timeParts: List<FlightInfo.FlightDuration>,
        ) : FlightCardBadge

        /**
         * Used when a landed flight has no real time, or when its real time is the same instant as
         * the scheduled one.
         */
        @Stable
        data class ArrivedOnTime(
            @DrawableRes
            val iconRes: Int = R.drawable.ic_plane_early,
        ) : FlightCardBadge

        /**
         * Used when a flight is flagged overdue or its target time is within five minutes of now.
         * create passes ic_clock_normal for en-route flights and ic_clock for check-in, boarding
         * and departure.
         */
        @Stable
        data class Overdue(
            @DrawableRes
            val iconRes: Int,
        ) : FlightCardBadge

        /**
         * Countdown badge. Its time parts are already trimmed by create to the units that suit the
         * distance to the target time.
         */
        @Stable
        data class TimeWithIcon(
            @DrawableRes
            val iconRes: Int,
            val timeParts: List<FlightInfo.FlightDuration>,
        ) : FlightCardBadge

        companion object {
            /**
             * Picks the badge for a timeline state. At the caller, time and time1 are the
             * scheduled and real departure times. Check-in, boarding and departure count toward
             * the real time when it is present, else the scheduled one. En-route and scheduled
             * states use times carried by the state itself. Every countdown branch takes the
             * absolute distance, so a target two hours in the past is measured like one two hours
             * ahead, unless an overdue check catches it first.
             */
            fun create(
                state: FlightTimelineState,
                time: ZonedDateTime,
                time1: ZonedDateTime?,
                resourceProvider: ResourceProvider,
                formatter: FlightInfo,
            ): FlightCardState.FlightCardBadge {
                // Read once, so every branch measures against the same instant; the badge is a
                // snapshot and does not update by itself.
                val now = ZonedDateTime.now()
                // A when expression with no else branch must be exhaustive, so adding a
                // FlightTimelineState subtype forces a new branch here.
                return when (state) {
                    is FlightTimelineState.Cancelled -> {
                        FlightCardState.FlightCardBadge.Cancelled
                    }
                    is FlightTimelineState.Unknown -> {
                        FlightCardState.FlightCardBadge.Unknown
                    }
                    is FlightTimelineState.Diverted -> {
                        FlightCardState.FlightCardBadge.Diverted(
                            state.airport?.airport?.cityName?.let {
                                // Formats the gate_changed string with the diversion city. If the
                                // airport or its city name is null, the badge shows a plain "-"
                                // instead.
                                TextSource.Plain(resourceProvider.context.getString(R.string.gate_changed, it))
                            } ?: TextSource.Plain("-")
                        )
                    }
                    is FlightTimelineState.Landed -> {
                        // Copied into a local so the smart cast to non-null holds across the
                        // checks below.
                        val realTime = state.realTime
                        // isEqual compares instants, so the same moment written in two zones still
                        // counts as on time; a null real time also counts as on time.
                        if (realTime != null && !realTime.isEqual(state.time)) {
                            if (realTime.isAfter(state.time)) {
                                // Here Duration.between(realTime, state.time) is negative, and abs
                                // makes it positive. For example, scheduled 10:00 and real 10:25
                                // give -25 minutes, so durationParts gets 25. toMinutes drops
                                // leftover seconds.
                                FlightCardState.FlightCardBadge.ArrivedLater(
                                    timeParts = formatter.durationParts(abs(Duration.between(realTime, state.time).toMinutes().toInt()), 0)
                                )
                            } else {
                                // Mirror of the late case: the real time is earlier, so
                                // between(state.time, realTime) is negative. Scheduled 10:00 and
                                // real 09:48 give 12 minutes.
                                FlightCardState.FlightCardBadge.ArrivedEarlier(
                                    timeParts = formatter.durationParts(abs(Duration.between(state.time, realTime).toMinutes().toInt()), 0)
                                )
                            }
                        } else {
                            FlightCardState.FlightCardBadge.ArrivedOnTime()
                        }
                    }
                    is FlightTimelineState.EnRoute -> {
                        // A known real arrival time takes priority over the scheduled one.
                        val arrivalTime = state.realArrivalTime ?: state.arrivalTime
                        val diff = Duration.between(now, arrivalTime)
                        // These are three views of the same distance, each truncated toward zero
                        // by java.time. For example, 1 day 23 h 50 min gives 2870 minutes, 47
                        // hours and 1 day.
                        val diffMins = abs(diff.toMinutes())
                        val diffHours = abs(diff.toHours())
                        val diffDays = abs(diff.toDays())
                        val parts = formatter.durationParts(diffMins.toInt())
                        // The overdue flag is checked before every distance rule, so an overdue
                        // flight always gets the clock icon with no time parts.
                        if (state.isOverdue()) {
                            FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock_normal)
                        } else {
                            // Thresholds run from small to large. Exactly 5 minutes is still
                            // Overdue. Exactly 72 hours has toDays 3, fails "> 3" and falls to the
                            // 24-hour branch with full parts, while 4 days 1 hour keeps only days.
                            if (diffMins <= 5L) {
                                FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock_normal)
                            } else if (diffDays > 3L) {
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepDays(formatter.partsForMinutes(diffMins.toInt())),
                                    iconRes = R.drawable.ic_clock_normal
                                )
                            } else if (diffHours >= 24) {
                                // Covers 24 hours up to 3 days 23 hours 59 minutes and shows every
                                // part partsForMinutes produces, without trimming.
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = formatter.partsForMinutes(diffMins.toInt()),
                                    iconRes = R.drawable.ic_clock_normal
                                )
                            } else if (diffHours >= 10) {
                                // The two branches below trim the durationParts list, whereas the
                                // day-scale branches above build theirs with partsForMinutes.
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepHours(parts),
                                    iconRes = R.drawable.ic_clock_normal
                                )
                            } else {
                                // Covers 6 minutes up to 9 hours 59 minutes; for example, 95
                                // minutes gives toHours 1 and lands here.
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepMinutes(parts),
                                    iconRes = R.drawable.ic_clock_normal
                                )
                            }
                        }
                    }
                    is FlightTimelineState.Scheduled -> {
                        // Scheduled flights count toward the state's own uiEndTime rather than the
                        // departure times passed in, and have no overdue check. Because of abs, a
                        // countdown still shows after the end time has passed.
                        val diff = Duration.between(now, state.uiEndTime)
                        val diffMins = abs(diff.toMinutes())
                        val diffHours = abs(diff.toHours())
                        val diffDays = abs(diff.toDays())
                        val parts = formatter.durationParts(diffMins.toInt())
                        // Within five minutes on either side, this state keeps only the
                        // FlightDuration.Seconds entries of durationParts, while check-in,
                        // boarding and departure switch to Overdue at this point.
                        if (diffMins <= 5L) {
                            // Не более 5 мин
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = parts.filterIsInstance<FlightInfo.FlightDuration.Seconds>(),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffDays > 3L) {
                            // Более 3 дней
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepDays(formatter.partsForMinutes(diffMins.toInt())),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 24) {
                            // Более суток
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = formatter.partsForMinutes(diffMins.toInt()),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 10) {
                            // Больше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepHours(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        } else {
                            // Меньше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepMinutes(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        }
                    }
                    is FlightTimelineState.CheckIn -> {
                        // Counts toward the real departure time when it is known, else the
                        // scheduled one. Unlike Departure and EnRoute there is no isOverdue check,
                        // so only the five-minute rule yields Overdue.
                        val diff = Duration.between(now, time1 ?: time)
                        val diffMins = abs(diff.toMinutes())
                        val diffHours = abs(diff.toHours())
                        val diffDays = abs(diff.toDays())
                        val parts = formatter.durationParts(diffMins.toInt())
                        // Because of abs, being within five minutes before or after the target
                        // both give Overdue with the ic_clock icon.
                        if (diffMins <= 5L) {
                            FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock)
                        } else if (diffDays > 3) {
                            // Более 3 дней
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepDays(formatter.partsForMinutes(diffMins.toInt())),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 24) {
                            // Более суток
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = formatter.partsForMinutes(diffMins.toInt()),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 10) {
                            // Больше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepHours(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        } else {
                            // Меньше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepMinutes(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        }
                    }
                    is FlightTimelineState.Boarding -> {
                        // Same target and thresholds as CheckIn: the real departure time if
                        // present, otherwise the scheduled one.
                        val diff = Duration.between(now, time1 ?: time)
                        val diffMins = abs(diff.toMinutes())
                        val diffHours = abs(diff.toHours())
                        val diffDays = abs(diff.toDays())
                        val parts = formatter.durationParts(diffMins.toInt())
                        // Four minutes before and four minutes after departure both land here and
                        // give Overdue.
                        if (diffMins <= 5L) {
                            FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock)
                        } else if (diffDays > 3) {
                            // Более 3 дней
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepDays(formatter.partsForMinutes(diffMins.toInt())),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 24) {
                            // Более суток
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = formatter.partsForMinutes(diffMins.toInt()),
                                iconRes = R.drawable.ic_clock
                            )
                        } else if (diffHours >= 10) {
                            // Больше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepHours(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        } else {
                            // Меньше 10 часов
                            FlightCardState.FlightCardBadge.TimeWithIcon(
                                timeParts = keepMinutes(parts),
                                iconRes = R.drawable.ic_clock
                            )
                        }
                    }
                    is FlightTimelineState.Departure -> {
                        // Same distance rules as CheckIn and Boarding, with the overdue flag
                        // checked first as in EnRoute.
                        val diff = Duration.between(now, time1 ?: time)
                        val diffMins = abs(diff.toMinutes())
                        val diffHours = abs(diff.toHours())
                        val diffDays = abs(diff.toDays())
                        val parts = formatter.durationParts(diffMins.toInt())
                        // When the state reports overdue, the distance is not consulted at all.
                        if (state.isOverdue()) {
                            FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock)
                        } else {
                            if (diffMins <= 5L) {
                                FlightCardState.FlightCardBadge.Overdue(R.drawable.ic_clock)
                            } else if (diffDays > 3) {
                                // Более 3 дней
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepDays(formatter.partsForMinutes(diffMins.toInt())),
                                    iconRes = R.drawable.ic_clock
                                )
                            } else if (diffHours >= 24) {
                                // Более суток
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = formatter.partsForMinutes(diffMins.toInt()),
                                    iconRes = R.drawable.ic_clock
                                )
                            } else if (diffHours >= 10) {
                                // Больше 10 часов
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepHours(parts),
                                    iconRes = R.drawable.ic_clock
                                )
                            } else {
                                // Меньше 10 часов
                                FlightCardState.FlightCardBadge.TimeWithIcon(
                                    timeParts = keepMinutes(parts),
                                    iconRes = R.drawable.ic_clock
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
