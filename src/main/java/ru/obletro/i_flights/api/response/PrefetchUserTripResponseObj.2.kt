package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsBaggageInfo
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.i_flights.data.createTimelineListForUserFlight

/**
 * Builds the arrival leg; it is the only leg that carries baggage info. A missing arrival airport
 * throws IllegalStateException, a missing scheduled time falls back to the current moment, and
 * missing coordinates become 0.0.
 */
@Suppress("MagicNumber")
private fun GetFlightDetailsResponseObj.buildArrivalPartInfo() =
    UserFlightPartInfo(
        scheduledTime = scheduledArrivalTime ?: ZonedDateTime.now(),
        actualTime = arrivalTime,
        terminal = arrivalTerminal,
        gate = arrivalGate,
        airportInfo = (arrivalAirport
            ?: throw IllegalStateException("Arrival airport is required")).transform().info,
        baggageInfo = FlightDetailsBaggageInfo.Available(baggage),
        location = LocationInfo(arrivalAirport.latitude ?: 0.0, arrivalAirport.longitude ?: 0.0)
    )

/**
 * Builds the departure leg, with baggage always None. A missing departure airport throws
 * IllegalStateException rather than producing a partial leg; time and coordinates fall back as on
 * arrival.
 */
@Suppress("MagicNumber")
private fun GetFlightDetailsResponseObj.buildDeparturePartInfo() =
    UserFlightPartInfo(
        scheduledTime = scheduledDepartureTime ?: ZonedDateTime.now(),
        actualTime = departureTime,
        terminal = departureTerminal,
        gate = departureGate,
        airportInfo = (departureAirport
            ?: throw IllegalStateException("Departure airport is required")).transform().info,
        baggageInfo = FlightDetailsBaggageInfo.None,
        location = LocationInfo(
            departureAirport.latitude ?: 0.0,
            departureAirport.longitude ?: 0.0
        )
    )

/**
 * Maps the details response to UserFlightInfo, defaulting absent fields: id and airline id become
 * 0, text becomes empty, duration 0 and date today. Throws if either airport is missing.
 */
fun GetFlightDetailsResponseObj.toUserFlightInfo() =
    UserFlightInfo(
        id = id ?: 0,
        airlineName = airline?.name.orEmpty(),
        airlineLogoUrl = airline?.squareImage,
        portInfo = buildDeparturePartInfo(),
        arrivalInfo = buildArrivalPartInfo(),
        status = AirportFlightStatus.findByType(
            status.orEmpty(),
            isLandedWithoutUpdates ?: false,
            divertedAirport?.transform()
        ),
        airlineId = airline?.id ?: 0,
        subscriptionType = FlightSubscriptionType.fromType(pushSubscriptionType),
        quickActionsInfo = quickActions?.transform() ?: QuickActionsInfo(listOf()),
        duration = durationMinutes?.toInt() ?: 0,
        codeShareOperator = codeShareOperator?.transform(),
        actualDate = date ?: LocalDate.now(),
        flightNumber = flightIata.orEmpty(),
        timelineList = createTimelineListForUserFlight(
            timeline,
            null,
            divertedAirport,
            continuedBy
        )
    )
