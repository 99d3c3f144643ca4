/*
 * Builds the immutable UI state of one flight card from a UserFlightInfo. create fills identity
 * fields, builds departure and arrival AirportInfo values, runs the shared calculate helper once
 * per side for delay text, and picks a TimeState and a status badge from the timeline status.
 * TimeState.timeStateFor maps that status and the current clock to one display variant. It picks
 * countdown, hour-range, day or date formatting by the distance between now and the relevant time.
 * The Resources and DisplayFormatter given to create reach every text-producing step.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.absoluteValue
import ru.obletro.common_ui.calculate
import ru.obletro.common_ui.FlightStatusLabelState
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.uikit.TextSource
import unnamed.DisplayFormatter.Segment as TimePart
import unnamed.FlightCardTimeInfoPartState as TimeDisplay

@Stable
data class FlightCardState(
    val flightIata: String,
    val airlineName: String,
    val status: AirportFlightStatus,
    val airportsInfoState: AirportsInfoState,
    val flightTimeInfoState: FlightTimeInfoState,
    val airlineSquareImage: String?,
    val timeState: TimeState,
    val badge: FlightStatusLabelState,
    val flightDate: String?
) {

    /**
     * Result of timeStateFor for the card's time indicator: each variant carries an icon,
     * formatted time parts, text, or nothing for the cancelled and unknown cases.
     */
    @Stable
    sealed interface TimeState {

        /**
         * Built for a landed flight whose actual time is after the scheduled one; timeParts hold
         * the absolute minute difference.
         */
        @Stable
        data class ArrivedLater(
            val iconRes: Int = R.drawable.last_ic_arr_later,
            val timeParts: List<TimePart>
        ) : TimeState

        /**
         * Built for a landed flight whose actual time is before the scheduled one; timeParts hold
         * the absolute minute difference, computed the same way as for ArrivedLater.
         */
        @Stable
        data class ArrivedEarlier(
            val iconRes: Int = R.drawable.last_ic_arr_later,
            val timeParts: List<TimePart>
        ) : TimeState

        /**
         * Built when a landed flight has no actual time or one equal to the scheduled instant, so
         * it carries no time parts.
         */
        @Stable
        data class ArrivedOnTime(
            val iconRes: Int = R.drawable.last_ic_arr_later
        ) : TimeState

        /**
         * General countdown or date variant, used by the en-route, scheduled, check-in, boarding
         * and departure branches with an icon chosen per phase.
         */
        @Stable
        data class TimeWithIcon(
            @DrawableRes val iconRes: Int,
            val timeParts: List<TimePart>
        ) : TimeState

        /**
         * Used by several phases when the flight is flagged overdue or its target is five minutes
         * away or less, so no time parts are shown.
         */
        @Stable
        data class Overdue(@DrawableRes val iconRes: Int) : TimeState

        /**
         * Holds the already resolved diversion text, or "-" when the city is unknown.
         */
        @Stable
        data class Diverted(val text: TextSource.StringSource) : TimeState

        @Stable
        object CancelledState : TimeState

        @Stable
        object UnknownState : TimeState

        companion object {

            /**
             * Maps a timeline state to a TimeState. departureTime and realTime are read only by
             * the check-in, boarding and departure branches; en-route, scheduled and landed take
             * their times from the state itself. Minutes, hours and days are truncated and taken
             * as absolute values. The range checks in each when run top to bottom, so exactly 24
             * hours matches the hours >= 24 branch before the 6..24 one.
             */
            fun timeStateFor(
                state: FlightTimelineState,
                departureTime: ZonedDateTime,
                realTime: ZonedDateTime?,
                resourcesManager: Resources,
                formatter: DisplayFormatter,
            ): TimeState {
                // Captured once so every distance in this call is measured against the same
                // instant; Duration.between compares instants, so the zone of now does not shift
                // the result.
                val now: ZonedDateTime = ZonedDateTime.now()

                // The when is the return value and has no else, so every FlightTimelineState
                // subtype needs its own branch here for the code to compile.
                return when (state) {

                    is FlightTimelineState.Cancelled -> CancelledState

                    is FlightTimelineState.Unknown -> UnknownState

                    is FlightTimelineState.Diverted -> {
                        // A null at any step of the airport chain gives a null city name, which
                        // falls back to the placeholder below.
                        val cityName = state.airport?.airport?.cityName
                        val text: TextSource.StringSource = if (cityName == null) {
                            TextSource.StringSource("-")
                        } else {
                            // The city name is substituted into the redirect_value string
                            // resource.
                            TextSource.StringSource(
                                resourcesManager.getString(R.string.redirect_value, cityName)
                            )
                        }

                        Diverted(text = text)
                    }

                    is FlightTimelineState.Landed -> {
                        val actual = state.realTime
                        val scheduled = state.time
                        // A missing actual time counts as on time; isEqual compares instants, so
                        // the same moment expressed in different zones also counts as on time.
                        if (actual == null || actual.isEqual(scheduled)) {
                            // Returns from timeStateFor directly, skipping the late and early
                            // branches below.
                            return ArrivedOnTime()
                        }

                        if (actual.isAfter(scheduled)) {
                            // The arguments run from actual to scheduled, so the duration is
                            // negative: scheduled 10:00 and actual 10:25 give -25 minutes, and
                            // absoluteValue makes it 25.
                            val diff = Duration.between(actual, scheduled).toMinutes().toInt()
                            val minutesAbs = diff.absoluteValue
                            // padMinutes = 0 is passed only in the landed branches; all other
                            // branches use toTimeParts' default.
                            val timeParts: List<TimePart> =
                                formatter.toTimeParts(
                                    totalMinutes = minutesAbs,
                                    padMinutes = 0,
                                )
                            ArrivedLater(
                                timeParts = timeParts,
                            )
                        } else {
                            // Also negative, because actual is earlier: scheduled 10:00 and actual
                            // 9:50 give -10 minutes, turned into 10 below.
                            val diff = Duration.between(scheduled, actual).toMinutes().toInt()
                            val minutesAbs = diff.absoluteValue
                            val timeParts: List<TimePart> =
                                formatter.toTimeParts(
                                    totalMinutes = minutesAbs,
                                    padMinutes = 0,
                                )
                            ArrivedEarlier(
                                timeParts = timeParts,
                            )
                        }
                    }

                    is FlightTimelineState.EnRoute -> {
                        // Prefers the real arrival time over the scheduled arrival time.
                        val target = state.realArrivalTime ?: state.arrivalTime
                        val diff = Duration.between(now, target)
                        // Both values truncate toward zero before the absolute value is taken: 5
                        // minutes 59 seconds gives 5 minutes, and 23 hours 59 minutes gives 23
                        // hours.
                        val minutes = diff.toMinutes().absoluteValue
                        val hours = diff.toHours().absoluteValue
                        // Computed up front for the hour and short-range branches, even when an
                        // overdue or long-range result does not use it.
                        val timeParts: List<TimePart> = formatter.toTimeParts(
                            totalMinutes = minutes.toInt(),
                        )

                        // The overdue flag wins over any distance; a target five minutes away or
                        // less also ends in Overdue, through the last else.
                        if (state.isOverdue) {
                            Overdue(iconRes = (R.drawable.last_ic_delay))
                        } else if (minutes > 5) {
                            // Example: 30 hours away formats the target itself, 8 hours uses
                            // hoursRangeTimeParts, and 45 minutes uses shortRangeTimeParts.
                            when {
                                // A day or more away: show the arrival date instead of a countdown
                                hours >= 24 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_delay),
                                    timeParts = longRangeTimeParts(
                                        formatter.formatDateTime(
                                            target,
                                            FormatOptions(0),
                                        ),
                                    ),
                                )

                                // Reached only with hours below 24, since 24 and above matched the
                                // branch above.
                                hours in 6L..24L -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_delay),
                                    timeParts = hoursRangeTimeParts(
                                        timeParts,
                                    ),
                                )

                                else -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_delay),
                                    timeParts = shortRangeTimeParts(
                                        timeParts,
                                    ),
                                )
                            }
                        } else {
                            Overdue(iconRes = (R.drawable.last_ic_delay))
                        }
                    }

                    is FlightTimelineState.Scheduled -> {
                        // Distance to the state's uiEndTime; toDays truncates, so 3 days 23 hours
                        // counts as 3 days.
                        val diff = Duration.between(now, state.uiEndTime)
                        val minutes = diff.toMinutes().absoluteValue
                        val hours = diff.toHours().absoluteValue
                        val days = diff.toDays().absoluteValue
                        val timeParts: List<TimePart> = formatter.toTimeParts(
                            totalMinutes = minutes.toInt(),
                        )

                        // At five minutes or less, a scheduled flight shows imminent time parts
                        // with the info icon rather than Overdue.
                        if (minutes <= 5) {
                            TimeWithIcon(
                                iconRes = (R.drawable.last_ic_info),
                                timeParts = imminentTimeParts(
                                    timeParts,
                                ),
                            )
                        } else {
                            when {
                                // Four or more whole days wraps the formatMinutes output in
                                // longRangeTimeParts; 100 hours is 4 days and lands here, while 50
                                // hours is 2 days and falls to the next branch.
                                days > 3 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = longRangeTimeParts(
                                        formatter.formatMinutes(
                                            minutes.toInt(),
                                        ),
                                    ),
                                )

                                // From 24 hours through the end of the third day, the
                                // formatMinutes output is shown as is.
                                hours >= 24 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = formatter.formatMinutes(
                                        minutes.toInt(),
                                    )
                                )

                                hours in 6L..24L -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = hoursRangeTimeParts(
                                        timeParts,
                                    ),
                                )

                                else -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = shortRangeTimeParts(
                                        timeParts,
                                    ),
                                )
                            }
                        }
                    }

                    is FlightTimelineState.CheckIn -> {
                        // Check-in, boarding and departure all count down to the departure time,
                        // preferring the real one when it is given.
                        val target = realTime ?: departureTime
                        val diff = Duration.between(now, target)
                        val minutes = diff.toMinutes().absoluteValue
                        val hours = diff.toHours().absoluteValue
                        val timeParts: List<TimePart> = formatter.toTimeParts(
                            totalMinutes = minutes.toInt(),
                        )

                        // Unlike the scheduled branch, five minutes or less here yields Overdue
                        // with the info icon.
                        if (minutes <= 5) {
                            Overdue(iconRes = (R.drawable.last_ic_info))
                        } else {
                            when {
                                // These phases have no day check, so anything 24 hours or more
                                // uses formatMinutes directly.
                                hours >= 24 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = formatter.formatMinutes(
                                        minutes.toInt(),
                                    ),
                                )

                                hours in 6L..24L -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = hoursRangeTimeParts(
                                        timeParts,
                                    ),
                                )

                                else -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = shortRangeTimeParts(
                                        timeParts,
                                    ),
                                )
                            }
                        }
                    }

                    is FlightTimelineState.Boarding -> {
                        // Same target and thresholds as the check-in branch.
                        val target = realTime ?: departureTime
                        val diff = Duration.between(now, target)
                        val minutes = diff.toMinutes().absoluteValue
                        val hours = diff.toHours().absoluteValue
                        val timeParts: List<TimePart> = formatter.toTimeParts(
                            totalMinutes = minutes.toInt(),
                        )

                        if (minutes <= 5) {
                            Overdue(iconRes = (R.drawable.last_ic_info))
                        } else {
                            when {
                                hours >= 24 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = formatter.formatMinutes(
                                        minutes.toInt(),
                                    ),
                                )

                                hours in 6L..24L -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = hoursRangeTimeParts(
                                        timeParts,
                                    ),
                                )

                                else -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = shortRangeTimeParts(
                                        timeParts,
                                    ),
                                )
                            }
                        }
                    }

                    is FlightTimelineState.Departure -> {
                        // Same as the boarding branch, apart from the isOverdue check below.
                        val target = realTime ?: departureTime
                        val diff = Duration.between(now, target)
                        val minutes = diff.toMinutes().absoluteValue
                        val hours = diff.toHours().absoluteValue
                        val timeParts: List<TimePart> = formatter.toTimeParts(
                            totalMinutes = minutes.toInt(),
                        )

                        // The overdue flag and the five-minute threshold lead to the same result;
                        // either alone is enough.
                        if (state.isOverdue) {
                            Overdue(iconRes = (R.drawable.last_ic_info))
                        } else if (minutes <= 5) {
                            Overdue(iconRes = (R.drawable.last_ic_info))
                        } else {
                            when {
                                hours >= 24 -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = formatter.formatMinutes(
                                        minutes.toInt(),
                                    ),
                                )

                                hours in 6L..24L -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = hoursRangeTimeParts(
                                        timeParts,
                                    ),
                                )

                                else -> TimeWithIcon(
                                    iconRes = (R.drawable.last_ic_info),
                                    timeParts = shortRangeTimeParts(
                                        timeParts,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Internal, so create is reachable only inside this module.
     */
    internal companion object {
        /**
         * Builds a card from one flight record; hasUnfoldedFlight only decides whether flightDate
         * is filled.
         */
        fun create(
            info: UserFlightInfo,
            resourcesManager: Resources,
            formatter: DisplayFormatter,
            hasUnfoldedFlight: Boolean,
        ): FlightCardState {
            val status = info.status
            val flightIata = info.flightIata
            val airlineName = info.airlineName
            // The departure side never reports a changed city and has no current city name; a null
            // city name becomes an empty string.
            val departureAirport =
                info.departureInfo.airport.run { AirportInfo(iataCode, cityName.orEmpty(), false, null) }

            val arrivalAirport =
                info.arrivalInfo.airport.run {
                    // True only when the status is a diversion whose airport reports cityChanged
                    // as true; a null airport or a null flag counts as false.
                    val hasChangedCity = status is AirportFlightStatus.Diverted
                            && status.airport?.cityChanged == true
                    // Holds the IATA code of the diversion airport, or null when the status is not
                    // Diverted or any link in the chain is null.
                    val currentCityName =
                        (status as? AirportFlightStatus.Diverted)
                            ?.airport
                            ?.airport
                            ?.iataCode
                    AirportInfo(iataCode, cityName.orEmpty(), hasChangedCity, currentCityName)
                }

            // The raw status is passed along so AirportsInfoState can read it together with both
            // airports.
            val airportsInfoState = AirportsInfoState(departureAirport, arrivalAirport, status)

            // Both sides format times with formatTime and the difference with
            // minutesToDaysHoursMinutes; they differ only in the new-day text and the no-delay
            // factory.
            val departureDelay = calculate(
                estimatedTime = info.departureInfo.scheduleTime,
                time = info.departureInfo.realTime,
                estimatedTimeFormat = { formatter.formatTime(it) },
                realTimeFormat = { formatter.formatTime(it) },
                timeDifferenceFormat = { formatter.minutesToDaysHoursMinutes(it) },
                newDayFormat = ScheduleTimeText(formatter),
                noDelayFactory = DepartureTimeInfo(formatter, info),
            )

            val arrivalDelay = calculate(
                estimatedTime = info.arrivalInfo.scheduleTime,
                time = info.arrivalInfo.realTime,
                estimatedTimeFormat = { formatter.formatTime(it) },
                realTimeFormat = { formatter.formatTime(it) },
                timeDifferenceFormat = { formatter.minutesToDaysHoursMinutes(it) },
                newDayFormat = ArrivalTimeText(formatter, 1),
                noDelayFactory = ArrivalTimeInfo(0, formatter, info),
            )

            val departureTimeDisplay = TimeDisplay(departureDelay, 0)
            // The departure display always gets 0 as its second argument, while arrival gets the
            // count from info.calculateNextDayCount().
            val arrivalTimeDisplay = TimeDisplay(arrivalDelay, info.calculateNextDayCount())

            val flightTimeInfoState = FlightTimeInfoState(departureTimeDisplay, arrivalTimeDisplay)

            val airlineSquareImage = info.airlineSquareImage

            // The departure schedule and real times feed the check-in, boarding and departure
            // countdowns in timeStateFor.
            val timeState = TimeState.timeStateFor(
                state = info.timelines.getTimelineStatus(),
                departureTime = info.departureInfo.scheduleTime,
                realTime = info.departureInfo.realTime,
                formatter = formatter,
                resourcesManager = resourcesManager,
            )

            // The badge comes from a second getTimelineStatus() call, separate from the one passed
            // to timeStateFor.
            val badge = FlightStatusLabelState.create(info.timelines.getTimelineStatus())

            // The date is only shown when requested by the caller
            val flightDate =
                if (hasUnfoldedFlight) {
                    // The LocalDate becomes midnight in the device's default zone before
                    // formatting.
                    info.date.atStartOfDay(ZoneId.systemDefault()).run {
                        formatter.formatDate(this)
                    }
                } else {
                    null
                }

            return FlightCardState(
                flightIata = flightIata,
                airlineName = airlineName,
                status = status,
                airportsInfoState = airportsInfoState,
                flightTimeInfoState = flightTimeInfoState,
                airlineSquareImage = airlineSquareImage,
                timeState = timeState,
                badge = badge,
                flightDate = flightDate
            )
        }
    }

}
