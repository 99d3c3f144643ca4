/*
 * Defines the commands the manual-flight store can issue: one that checks partly entered input,
 * and three that carry flight data to add, fully update or partly update a flight. Because the
 * interface is sealed, a `when` over these commands can be exhaustive. ValidateInput keeps dates
 * and times as separate LocalDate and LocalTime values, all nullable, so it can be built from
 * whatever has been entered. The other three commands use ZonedDateTime. AddFlight and
 * UpdateFlight require non-null airports, scheduled dates and status, while UpdateFlightInfo
 * carries only fields that can change once the flight exists.
 */
package ru.obletro.byair.features.add_manual_flight.store.commands

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.FlightDetailsInfo.FlightOwnership

internal sealed interface AddManualFlightStoreCommand {

    /**
     * Every field is nullable, so this command can be built from any state of the input; the
     * diverted airport and status are included alongside airports and dates.
     */
    class ValidateInput(
        val departureAirportId: Long?,
        val arrivalAirportId: Long?,
        val divertedAirportId: Long?,

        val arrivalDate: LocalDate?,
        val arrivalTime: LocalTime?,
        val departureDate: LocalDate?,
        val departureTime: LocalTime?,

        val status: AirportFlightStatus?,
    ) : AddManualFlightStoreCommand

    /**
     * Has the same fields as AddFlight, plus flightId to pick the target and minus ownership;
     * departure and arrival airports, dates and status cannot be null.
     */
    class UpdateFlight(
        val flightId: Long,
        val aircraftModelId: Long?,
        val aircraftTailNumberId: Long?,
        val airlineId: Long?,
        val departureAirportId: Long,
        val divertedAirportId: Long?,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalAirportId: Long,
        val arrivalTerminal: String?,
        val arrivalGate: String?,
        val seatClass: FlightBookingSeatClass?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType?,
        val purpose: FlightBookingPurpose?,
        val arrivalDate: ZonedDateTime,
        val departureDate: ZonedDateTime,
        val flightNumber: String?,
        val bookingCode: String?,
        val status: AirportFlightStatus,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?,
    ) : AddManualFlightStoreCommand

    /**
     * Leaves out the airline, flight number, departure and arrival airports and scheduled dates,
     * so none of these can be changed through this command; status is still required.
     */
    class UpdateFlightInfo(
        val flightId: Long,
        val aircraftModelId: Long?,
        val aircraftTailNumberId: Long?,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalTerminal: String?,
        val arrivalGate: String?,
        val divertedAirportId: Long?,
        val seatClass: FlightBookingSeatClass?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType?,
        val purpose: FlightBookingPurpose?,
        val bookingCode: String?,
        val status: AirportFlightStatus,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?,
    ) : AddManualFlightStoreCommand

    /**
     * Handled by AddManualFlightAddCommandHandler; airports, scheduled dates, status and ownership
     * are required, and all other details may be null.
     */
    class AddFlight(
        val aircraftModelId: Long?,
        val aircraftTailNumberId: Long?,
        val airlineId: Long?,
        val departureAirportId: Long,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalAirportId: Long,
        val divertedAirportId: Long?,
        val arrivalTerminal: String?,
        val arrivalGate: String?,
        val seatClass: FlightBookingSeatClass?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType?,
        val purpose: FlightBookingPurpose?,
        val arrivalDate: ZonedDateTime,
        val departureDate: ZonedDateTime,
        val flightNumber: String?,
        val bookingCode: String?,
        val status: AirportFlightStatus,
        val realDepartureDate: ZonedDateTime?,
        val realArrivalDate: ZonedDateTime?,
        val ownership: FlightOwnership,
    ) : AddManualFlightStoreCommand
}
