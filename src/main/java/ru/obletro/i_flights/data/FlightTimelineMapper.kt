/*
 * Builds the ordered list of phases for a flight timeline: scheduled, check-in, boarding,
 * departure, en route and landed, which may be followed by one irregular state. createTimelineList
 * does the work, combining the timeline response with booking and airport details. The two wrapper
 * functions call it with all of those details set to null and the seat type set to None. Their
 * states therefore carry only the timeline's own times and risks, plus the rules and diversion
 * data passed in. A null timeline gives an empty FlightTimelinesInfo rather than null.
 */
package ru.obletro.i_flights.data

import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.FlightTimelinesInfo
import ru.obletro.i_flights.api.response.ContinuedByFlightResponseObj
import ru.obletro.i_flights.api.response.DivertedAirportResponseObj
import ru.obletro.i_flights.api.response.FlightDetailsTimelineObj

/**
 * The six regular states are always added in fixed phase order, so a non-null timeline yields at
 * least six entries. Risk values arrive as percentages and are scaled to fractions: a lowRisk of
 * 35 becomes 0.35f, and a missing one becomes 0f. For Scheduled, uiEndTime uses the actual
 * departure end when it is known and otherwise the planned departure end. irregularStatus adds a
 * seventh state only for "diverted", "cancelled" or "unknown"; any other value, including null,
 * leaves six states. Diverted takes its arrival time from landed realStartTime, falling back to
 * landed startTime.
 */
fun createTimelineList(
    timeline: FlightDetailsTimelineObj?,
    rules: FlightTimelineState.AirlinesRules?,
    divertedAirport: DivertedAirportResponseObj?,
    continuedBy: ContinuedByFlightResponseObj?,
    checkInDesk: String?,
    departureGate: String?,
    departureTerminal: String?,
    arrivalTerminal: String?,
    baggage: String?,
    seatNumber: String?,
    seatType: FlightBookingSeatType
) = timeline
    ?.let { tl ->
        val states = buildList<FlightTimelineState> {
            // 1. Scheduled
            add(
                FlightTimelineState.Scheduled(
                    endTime = tl.scheduled.endTime,
                    uiEndTime = tl.departure.realEndTime ?: tl.departure.endTime,
                    rules = rules,
                    departureTerminal = departureTerminal
                )
            )

            // 2. Check in
            add(
                FlightTimelineState.CheckIn(
                    startTime = tl.checkin.startTime,
                    endTime = tl.checkin.endTime,
                    lowRisk = (tl.checkin.lowRisk ?: 0).toFloat() / 100f,
                    mediumRisk = (tl.checkin.mediumRisk ?: 0).toFloat() / 100f,
                    highRisk = (tl.checkin.highRisk ?: 0).toFloat() / 100f,
                    rules = rules,
                    checkInDesk = checkInDesk
                )
            )

            // 3. Boarding
            add(
                FlightTimelineState.Boarding(
                    startTime = tl.boarding.startTime,
                    realStartTime = tl.boarding.realStartTime,
                    endTime = tl.boarding.endTime,
                    realEndTime = tl.boarding.realEndTime,
                    lowRisk = (tl.boarding.lowRisk ?: 0).toFloat() / 100f,
                    mediumRisk = (tl.boarding.mediumRisk ?: 0).toFloat() / 100f,
                    highRisk = (tl.boarding.highRisk ?: 0).toFloat() / 100f,
                    rules = rules,
                    departureGate = departureGate,
                    seatNumber = seatNumber,
                    seatType = seatType
                )
            )

            // 4. Depart
            add(
                FlightTimelineState.Departure(
                    startTime = tl.departure.startTime,
                    endTime = tl.departure.endTime,
                    realEndTime = tl.departure.realEndTime,
                    isOverdue = tl.departure.isOverdue ?: false,
                    departureGate = departureGate,
                    seatNumber = seatNumber,
                    seatType = seatType
                )
            )

            // 5. Enroute
            add(
                FlightTimelineState.EnRoute(
                    departureTime = tl.enroute.startTime,
                    realDepartureTime = tl.enroute.realStartTime,
                    arrivalTime = tl.enroute.endTime,
                    realArrivalTime = tl.enroute.realEndTime,
                    isOverdue = tl.enroute.isOverdue ?: false,
                    arrivalTerminal = arrivalTerminal
                )
            )

            // 6. Landed
            add(
                FlightTimelineState.Landed(
                    time = tl.landed.startTime,
                    realTime = tl.landed.realStartTime,
                    baggage = baggage,
                )
            )

            // 7. Cancelled/diverted/unknown
            when (tl.irregularStatus) {
                "diverted" -> add(
                    FlightTimelineState.Diverted(
                        airport = divertedAirport?.transform(),
                        arrivalTime = tl.landed.realStartTime ?: tl.landed.startTime,
                        continuedBy = continuedBy?.transform()
                    )
                )

                "cancelled" -> add(FlightTimelineState.Cancelled)
                "unknown" -> add(FlightTimelineState.Unknown)
            }
        }

        // Wraps the states built above. The elvis branch below handles only a null timeline,
        // because this let block always returns a value.
        FlightTimelinesInfo(states)
    } ?: FlightTimelinesInfo(emptyList())

/**
 * Passes null for the check-in desk, gate, terminals, baggage and seat, and
 * FlightBookingSeatType.None for the seat type. The resulting states hold only timing, risk, rules
 * and diversion data.
 */
fun createTimelineListForSearch(
    timeline: FlightDetailsTimelineObj?,
    rules: FlightTimelineState.AirlinesRules?,
    divertedAirport: DivertedAirportResponseObj?,
    continuedBy: ContinuedByFlightResponseObj?,
) = createTimelineList(
    timeline = timeline,
    rules = rules,
    divertedAirport = divertedAirport,
    continuedBy = continuedBy,
    checkInDesk = null,
    departureGate = null,
    departureTerminal = null,
    arrivalTerminal = null,
    baggage = null,
    seatNumber = null,
    seatType = FlightBookingSeatType.None,
)

/**
 * Makes the same call as createTimelineListForSearch, with the same null fields and the None seat
 * type.
 */
fun createTimelineListForUserFlight(
    timeline: FlightDetailsTimelineObj?,
    rules: FlightTimelineState.AirlinesRules?,
    divertedAirport: DivertedAirportResponseObj?,
    continuedBy: ContinuedByFlightResponseObj?,
) = createTimelineList(
    timeline = timeline,
    rules = rules,
    divertedAirport = divertedAirport,
    continuedBy = continuedBy,
    checkInDesk = null,
    departureGate = null,
    departureTerminal = null,
    arrivalTerminal = null,
    baggage = null,
    seatNumber = null,
    seatType = FlightBookingSeatType.None,
)
