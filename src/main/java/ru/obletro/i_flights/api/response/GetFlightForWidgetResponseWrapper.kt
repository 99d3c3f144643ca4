/*
 * Turns the deserialized widget payload into a WidgetTripInfo domain object. transform converts
 * each flight through the private mapFlight extension, then picks the selected flight and the
 * refresh interval, using defaults when values are missing. mapFlight fills missing fields with
 * empty strings, zero, or the current date and time. It builds the booking details once, so the
 * same values feed both the flight and its timeline.
 */
package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.WidgetFlightInfo
import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.data.createTimelineList

import unnamed.MappableResponse

/**
 * The JSON key "payload" fills data, and the property is non-null.
 */
@Serializable
class GetFlightForWidgetResponseWrapper(
    @SerialName("payload")
    val data: GetFlightForWidgetResponsePayloadObj
) : MappableResponse<WidgetTripInfo> {
    /**
     * The selected flight is the first one after mapping, so the payload's order decides it. With
     * a null or empty list, the id is -1; if the first flight has no id, the id is 0.
     */
    override fun transform(): WidgetTripInfo {
        val flights = data.flights.orEmpty().map { flightObj -> flightObj.mapFlight() }
        // A missing updateInterval falls back to 10 minutes, and missing stats stay null.
        return WidgetTripInfo(
            flights = flights,
            stats = data.statistics?.transform(),
            selectedFlightId = flights.firstOrNull()?.id ?: -1L,
            updateIntervalMinutes = data.updateIntervalMinutes ?: 10,
        )
    }

    private fun GetFlightDetailsResponseObj.mapFlight(): WidgetFlightInfo {
        // Built before the flight, so its seatNumber and seatType can go to createTimelineList as
        // well as being stored.
        val bookingDetails = FlightBookingDetailsInfo(
            bookingCode.nullIfEmpty(),
            seatNumber.nullIfEmpty(),
            FlightBookingSeatType.fromType(seatType),
            FlightBookingSeatClass.fromType(seatClass),
            FlightBookingPurpose.fromType(flightPurpose)
        )
        // Missing date and scheduled times take the current moment when this runs, while actual
        // departure and arrival times pass through and may stay null.
        return WidgetFlightInfo(
            departureIata = departureAirport?.iataCode ?: "",
            arrivalIata = arrivalAirport?.iataCode ?: "",
            flightIata = flightIata ?: "",
            date = date ?: LocalDate.now(),
            status = AirportFlightStatus.findByType(
                status ?: "",
                false,
                divertedAirport?.transform()
            ),
            departureTime = departureTime,
            scheduledDepartureTime = scheduledDepartureTime ?: ZonedDateTime.now(),
            arrivalTime = arrivalTime,
            scheduledArrivalTime = scheduledArrivalTime ?: ZonedDateTime.now(),
            departureGate = departureGate ?: "",
            arrivalGate = arrivalGate ?: "",
            departureTerminal = departureTerminal ?: "",
            arrivalTerminal = arrivalTerminal ?: "",
            airlineSquareImage = airline?.squareImage,
            baggage = baggage,
            arrivalCityName = arrivalAirport?.city ?: "",
            departureCityName = departureAirport?.city ?: "",
            id = id?.toLong() ?: 0L,
            codeshareId = codeShareOperator?.id,
            bookingDetailsInfo = bookingDetails,
            timelinesInfo = createTimelineList(
                timeline,
                null,
                divertedAirport,
                continuedBy,
                checkInDesk,
                departureGate,
                departureTerminal,
                arrivalTerminal,
                baggage,
                bookingDetails.seatNumber,
                bookingDetails.seatType
            ),
            liveUpdatesEnabled = liveUpdatesEnabled ?: false,
        )
    }
}
