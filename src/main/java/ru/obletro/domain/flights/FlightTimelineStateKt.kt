package ru.obletro.domain.flights

import java.time.ZonedDateTime

/**
 * Only phases before take-off carry airline rules; every later phase yields null.
 */
fun FlightTimelineState.getFlightRulesOrNull(): FlightTimelineState.AirlinesRules? =
    when (this) {
        is FlightTimelineState.Boarding -> this.rules
        is FlightTimelineState.CheckIn -> this.rules
        is FlightTimelineState.Scheduled -> this.rules

        is FlightTimelineState.Cancelled,
        is FlightTimelineState.Departure,
        is FlightTimelineState.Unknown,
        is FlightTimelineState.Diverted,
        is FlightTimelineState.Landed,
        is FlightTimelineState.EnRoute -> null
    }

/**
 * Inclusive on both sides, unlike isAfter, so equal instants count.
 */
internal fun ZonedDateTime.isAtOrAfter(moment: ZonedDateTime): Boolean =
    this.isAfter(moment) || this.isEqual(moment)

internal fun ZonedDateTime.isAtOrBefore(moment: ZonedDateTime): Boolean =
    this.isBefore(moment) || this.isEqual(moment)

/**
 * Empty when the start is at or after the end, so reversed times never match.
 */
private fun ZonedDateTime.isInHalfOpenRange(
    startInclusive: ZonedDateTime,
    endExclusive: ZonedDateTime
): Boolean = this.isAtOrAfter(startInclusive) && this.isBefore(endExclusive)


/**
 * Checks whether [state] is the current phase at [time].
 *
 * Phase windows are half-open [start, end). Check-in, boarding and departure
 * also cover the gap between the end of the preceding phase and their own start.
 */
internal fun isCurrentAt(
    state: FlightTimelineState,
    time: ZonedDateTime,
    scheduled: FlightTimelineState.Scheduled,
    list: List<FlightTimelineState>
): Boolean {
    return when (state) {
        // Covers the check-in window and the gap after the scheduled phase ends.
        is FlightTimelineState.CheckIn -> {
            val inCheckinWindow =
                time.isInHalfOpenRange(state.startTime, state.endTime)

            // Runs from the scheduled end up to check-in start, so e.g. scheduled ending 10:00 and
            // check-in at 10:30 makes check-in current at 10:15. Empty if check-in starts at or
            // before that end.
            val inVirtualLateWindow =
                time.isInHalfOpenRange(scheduled.endTime, state.startTime)

            inCheckinWindow || inVirtualLateWindow
        }

        // Covers the boarding window and the gap after the first check-in ends.
        is FlightTimelineState.Boarding -> {
            val boardingStart = state.realStartTime ?: state.startTime
            val boardingEnd = state.realEndTime ?: state.endTime

            // Only the first CheckIn in the list bounds the gap; with none, boarding is current
            // only inside its own window.
            val checkinEnd = list.filterIsInstance<FlightTimelineState.CheckIn>().firstOrNull()?.endTime

            val inBoardingWindow =
                time.isInHalfOpenRange(boardingStart, boardingEnd)

            val inVirtualLateWindow =
                checkinEnd != null && time.isInHalfOpenRange(checkinEnd, boardingStart)

            inBoardingWindow || inVirtualLateWindow
        }

        // Covers the departure window and the gap after the first boarding ends.
        is FlightTimelineState.Departure -> {
            // Departure start has no real-time override, unlike its end.
            val depStart = state.startTime
            val depEnd = state.realEndTime ?: state.endTime

            // Boarding end prefers the real time, matching how the Boarding branch measures its
            // own window.
            val boardingEnd = list.filterIsInstance<FlightTimelineState.Boarding>().firstOrNull()?.let {
                it.realEndTime ?: it.endTime
            }

            val inCurrentWindow = time.isInHalfOpenRange(depStart, depEnd)

            val inVirtualGapAfterBoarding =
                boardingEnd != null && time.isInHalfOpenRange(boardingEnd, depStart)

            inCurrentWindow || inVirtualGapAfterBoarding
        }

        /**
         * ENROUTE current window is simply [realDeparture ?: departure, realArrival ?: arrival).
         */
        is FlightTimelineState.EnRoute -> {
            val start = state.realDepartureTime ?: state.departureTime
            val end = state.realArrivalTime ?: state.arrivalTime
            time.isInHalfOpenRange(start, end)
        }

        // These phases are never reported as current.
        FlightTimelineState.Cancelled,
        is FlightTimelineState.Diverted,
        is FlightTimelineState.Landed,
        is FlightTimelineState.Scheduled,
        FlightTimelineState.Unknown -> false
    }
}

/**
 * Unknown counts as terminated alongside Cancelled, Diverted and Landed.
 */
val FlightTimelineState.isTerminated: Boolean
    get() = this is FlightTimelineState.Cancelled || this is FlightTimelineState.Diverted || this is FlightTimelineState.Landed || this is FlightTimelineState.Unknown
