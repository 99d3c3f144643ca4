package unnamed

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.TextSource

/**
 * Builds the manual flight form's state from the reducer's fields (AddManualFlightReducer's
 * updateState) and the view model's first state. Save is enabled once the validate command found
 * every required value (initialized) and no save runs (submitted); the form shows loading while
 * a save runs.
 */
class AddManualFlightStateBuilder {

    fun build(): AddManualFlightViewState =
        AddManualFlightViewState(AppToolbarConfig(null), false, false, persistentListOf())

    fun build(
        seatType: FlightBookingSeatType,
        seatClass: FlightBookingSeatClass,
        flightNumber: String,
        departureTerminal: String,
        departureGate: String,
        arrivalTerminal: String,
        arrivalGate: String,
        bookingCode: String,
        seatNumber: String,
        departureDate: LocalDate?,
        scheduledDepartureDate: LocalDate?,
        departureTime: LocalTime?,
        scheduledDepartureTime: LocalTime?,
        arrivalDate: LocalDate?,
        scheduledArrivalDate: LocalDate?,
        arrivalTime: LocalTime?,
        scheduledArrivalTime: LocalTime?,
        departureAirport: AirportRef?,
        arrivalAirport: AirportRef?,
        airline: FlightSearchFilter?,
        aircraft: ModelInfo?,
        initialized: Boolean,
        submitted: Boolean,
        purpose: FlightBookingPurpose,
        flightStatus: AirportFlightStatus?,
        divertedAirport: AirportRef?,
        isEdit: Boolean,
        statusError: TextSource?,
        airportError: TextSource?,
        departureTimeError: TextSource?,
        arrivalTimeError: TextSource?,
        scheduledArrivalTimeError: TextSource?,
        divertedAirportError: TextSource?,
    ): AddManualFlightViewState = AddManualFlightViewState(
        toolbar = AppToolbarConfig(null),
        isSaveEnabled = initialized && !submitted,
        isLoading = submitted,
        items = listOf(
            AddFlightItem.FlightNumber(flightNumber, null),
            AddFlightItem.Airline(airline, null),
            AddFlightItem.Airport(true, departureAirport, departureTerminal, departureGate, null),
            AddFlightItem.Airport(false, arrivalAirport, arrivalTerminal, arrivalGate, airportError),
            // The reducer's fields hold the times as the store's commands take them (departure =
            // the scheduled departure, scheduled departure = the scheduled arrival, arrival = the
            // real departure, scheduled arrival = the real arrival), and so do its errors: the
            // server's depTime and arrTime are the real times, scheduledArrTime the scheduled arrival.
            AddFlightItem.DepartureTime(false, departureDate, departureTime, null),
            AddFlightItem.ArrivalTime(false, scheduledDepartureDate, scheduledDepartureTime, scheduledArrivalTimeError),
            AddFlightItem.DepartureTime(true, arrivalDate, arrivalTime, departureTimeError),
            AddFlightItem.ArrivalTime(true, scheduledArrivalDate, scheduledArrivalTime, arrivalTimeError),
            AddFlightItem.Status(flightStatus, divertedAirport, divertedAirportError, statusError),
            AddFlightItem.Aircraft(aircraft, null),
            AddFlightItem.Booking(bookingCode, seatNumber, seatClass, seatType, purpose),
        ).toImmutableList(),
    )
}
