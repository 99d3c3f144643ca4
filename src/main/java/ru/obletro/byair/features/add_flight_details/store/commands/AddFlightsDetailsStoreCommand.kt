/*
 * Commands for the add-flight-details store: UpdateInitialState carries no data and UpdateInfo
 * carries the booking details entered for one flight. Each command has its own CommandHandler,
 * which is registered for its class.
 */
package ru.obletro.byair.features.add_flight_details.store.commands

import java.time.LocalDate
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
sealed interface AddFlightsDetailsStoreCommand {
    object UpdateInitialState : AddFlightsDetailsStoreCommand
    /**
     * AddFlightsDetailsUpdateInfoCommandHandler maps these fields into
     * UpdateFlightBookingInfoUseCase params, and bookingNumber becomes bookingCode.
     */
    class UpdateInfo(
        val flightId: Long,
        val seatType: FlightBookingSeatType,
        val seatClass: FlightBookingSeatClass,
        val bookingNumber: String,
        val seatNumber: String,
        val date: LocalDate,
        val departureIata: String,
        val arrivalIata: String,
        val purpose: FlightBookingPurpose,
    ) : AddFlightsDetailsStoreCommand
}
