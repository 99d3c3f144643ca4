package unnamed

import java.time.LocalDate
import java.time.LocalTime
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.TextSource

/**
 * The rows of the manual flight form (AddManualFlightViewState.items), built by
 * AddManualFlightStateBuilder; the reducer scrolls to the first row whose error is set.
 * (unnamed/AddFlightItem.java is another class of that name: a menu item, not a form row.)
 */
sealed interface AddFlightItem {

    class FlightNumber(val value: String, val error: TextSource?) : AddFlightItem

    class Airline(val airline: FlightSearchFilter?, val error: TextSource?) : AddFlightItem

    class Airport(
        val isDeparture: Boolean,
        val airport: AirportRef?,
        val terminal: String,
        val gate: String,
        val error: TextSource?,
    ) : AddFlightItem

    class DepartureTime(val isActual: Boolean, val date: LocalDate?, val time: LocalTime?, val error: TextSource?) : AddFlightItem

    class ArrivalTime(val isActual: Boolean, val date: LocalDate?, val time: LocalTime?, val error: TextSource?) : AddFlightItem

    class Aircraft(val aircraft: ModelInfo?, val error: TextSource?) : AddFlightItem

    class Status(
        val status: AirportFlightStatus?,
        val divertedAirport: AirportRef?,
        val divertedAirportError: TextSource?,
        val error: TextSource?,
    ) : AddFlightItem

    class Booking(
        val bookingCode: String,
        val seatNumber: String,
        val seatClass: FlightBookingSeatClass,
        val seatType: FlightBookingSeatType,
        val purpose: FlightBookingPurpose,
    ) : AddFlightItem
}
