/*
 * Converts a flight-details API response into the domain FlightDetailsInfo in a single pass,
 * reading each field straight from the response and filling in a default where a value is missing.
 * The departure and arrival parts are built from matching departure- and arrival-prefixed fields.
 * Only the arrival part gets the baggage value and the weather-on-arrival data; departure gets
 * FlightDetailsBaggageInfo.None and no timed weather. The timeline is assembled last: the rules
 * from createAirlineRules are passed to createTimelineList together with the check-in desk, gate,
 * terminal, seat and baggage fields. The mapper has no fields, so one instance can map any number
 * of responses in any order.
 */
package ru.obletro.i_flights.data

import java.time.LocalDate
import java.time.ZonedDateTime

import ru.obletro.domain.nullIfEmpty
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.FlightDetailsBaggageInfo
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.domain.flights.FlightLastUpdateType
import ru.obletro.domain.flights.FlightPositionsInfo
import unnamed.FlightSource
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj

import unnamed.ListMapper

/**
 * Has no state; callers use an instance as a function through the invoke operator.
 */
class FlightDetailsMapper {

    /**
     * Returns null if the response has no timeline, the timeline has no rules, or the rules type
     * is neither "airline" nor "general". The result becomes the rules given to the Scheduled,
     * CheckIn and Boarding timeline states.
     */
    private fun createAirlineRules(info: GetFlightDetailsResponseObj) = info.timeline?.rules?.let {
        when (it.type) {
            "airline" -> {
                // When a code-share operator is present, its name and image take precedence over
                // those of info.airline.
                val airline = info.codeShareOperator
                // The name falls back to info.airline and then to an empty string, so ByAirline
                // always gets a non-null name. The image has no final fallback and can stay null.
                val name = airline?.airlineName ?: info.airline?.name ?: ""
                val img = airline?.airlineSquareImage ?: info.airline?.squareImage

                FlightTimelineState.AirlinesRules.ByAirline(
                    airlineName = name,
                    airlineImage = img,
                    onlineCheckIn = it.onlineCheckIn.transform(),
                    airportCheckIn = it.airportCheckIn.transform(),
                    boarding = it.boarding.transform()
                )
            }

            "general" -> FlightTimelineState.AirlinesRules.General(
                onlineCheckIn = it.onlineCheckIn.transform(),
                airportCheckIn = it.airportCheckIn.transform(),
                boarding = it.boarding.transform()
            )

            else -> null
        }
    }

    /**
     * Missing values get these defaults: id and durationMinutes become 0, status becomes an empty
     * type string, and the date and scheduled times become the current date or time. Missing
     * airport coordinates become 0.0. The response's departureAirport, arrivalAirport, airline,
     * aircraft, distance and flightTimes must be non-null, because each is read with !! and a null
     * one throws NullPointerException. Seat number and seat type are derived twice, once for
     * bookingDetails and once for the timeline, from the same response fields.
     */
    operator fun invoke(
        info: GetFlightDetailsResponseObj,
    ) = FlightDetailsInfo(
        id = info.id ?: 0L,
        flightIata = info.flightIata ?: "",
        status = AirportFlightStatus.findByType(
            type = info.status ?: "",
            noLandedUpdates = info.isLandedWithoutUpdates ?: false,
            divertedAirport = info.divertedAirport?.transform()
        ),
        date = info.date ?: LocalDate.now(),
        departure = FlightDetailsPartInfo(
            gate = info.departureGate,
            terminal = info.departureTerminal,
            terminalId = info.departureTerminalId,
            gateId = info.departureGateId,
            airportWeather = info.departureAirport?.weather?.transform(),
            airport = info.departureAirport!!.transform(),
            scheduledTime = info.scheduledDepartureTime ?: ZonedDateTime.now(),
            realTime = info.departureTime,
            location = LocationInfo(
                latitude = info.departureAirport!!.latitude ?: 0.0,
                longitude = info.departureAirport!!.longitude ?: 0.0
            ),
            baggage = FlightDetailsBaggageInfo.None,
            weatherByTime = null,
        ),
        arrival = FlightDetailsPartInfo(
            gate = info.arrivalGate,
            terminal = info.arrivalTerminal,
            terminalId = info.arrivalTerminalId,
            gateId = info.arrivalGateId,
            airportWeather = info.arrivalAirport?.weather?.transform(),
            airport = info.arrivalAirport!!.transform(),
            scheduledTime = info.scheduledArrivalTime ?: ZonedDateTime.now(),
            realTime = info.arrivalTime,
            location = LocationInfo(
                latitude = info.arrivalAirport!!.latitude ?: 0.0,
                longitude = info.arrivalAirport!!.longitude ?: 0.0
            ),
            baggage = FlightDetailsBaggageInfo.Available(info.baggage),
            weatherByTime = info.weatherOnArrival?.transform(),
        ),
        durationMinutes = info.durationMinutes ?: 0L,
        airline = info.airline!!.transform(),
        subscriptionType = FlightSubscriptionType.fromType(info.pushSubscriptionType),
        bookingDetails = FlightBookingDetailsInfo(
            bookingCode = info.bookingCode.nullIfEmpty(),
            seatNumber = info.seatNumber.nullIfEmpty(),
            seatType = FlightBookingSeatType.fromType(
                type = info.seatType
            ),
            seatClass = FlightBookingSeatClass.fromType(info.seatClass),
            purpose = FlightBookingPurpose.fromType(info.flightPurpose)
        ),
        positionsInfo = FlightPositionsInfo(
            currentPosition = info.position?.currentPosition?.transform(),
            positions = ListMapper.map(info.position?.positions)
        ),
        operatorInfo = info.codeShareOperator?.transform(),
        note = info.note,
        timelines = createTimelineList(
            timeline = info.timeline,
            rules = createAirlineRules(info = info),
            divertedAirport = info.divertedAirport,
            continuedBy = info.continuedBy,
            checkInDesk = info.checkInDesk,
            departureGate = info.departureGate,
            departureTerminal = info.departureTerminal,
            arrivalTerminal = info.arrivalTerminal,
            baggage = info.baggage,
            seatNumber = info.seatNumber.nullIfEmpty(),
            seatType = FlightBookingSeatType.fromType(
                type = info.seatType
            ),
        ),
        source = FlightSource.fromType(info.source),
        lastUpdate = FlightLastUpdateType.fromType(
            type = info.lastUpdated?.type,
            time = info.lastUpdated?.time
        ),
        aircraftInfo = info.aircraft!!.transform(),
        services = info.services?.transform() ?: emptyList(),
        ownership = FlightDetailsInfo.FlightOwnership.fromType(info.ownership),
        travelDocsState = info.travelDocs?.transform() ?: FlightDetailsInfo.TravelDocsState.None(),
        distance = info.distance!!.transform(),
        checkInUrl = info.checkInUrl,
        notificationsType = info.notificationLevel?.let {
            // Runs only when notificationLevel is non-null, so a missing level leaves
            // notificationsType null instead of calling fromType.
            NotificationsPreferences.NotificationsType.fromType(
                type = it
            )
        },
        flightTimes = info.flightTimes!!.transform(),
        continuationOf = info.continuationOf?.transform(),
        trip = info.trip?.let { tripInfo ->
            FlightDetailsInfo.FlightTripInfo(
                id = tripInfo.id ?: 0L,
                name = tripInfo.name,
                canRename = tripInfo.canRename ?: false
            )
        },
    )

}
