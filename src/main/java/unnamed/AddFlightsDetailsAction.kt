package unnamed

import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType

/**
 * What the add flight details form (AddFlightsDetailsContent) sends: the toolbar's back and save,
 * the two inputs, the booking number's paste button and the picked seat position, class and purpose.
 */
sealed interface AddFlightsDetailsAction {
    object Back : AddFlightsDetailsAction
    object Save : AddFlightsDetailsAction
    object BookingNumberClick : AddFlightsDetailsAction
    class SeatNumberChanged(val text: String) : AddFlightsDetailsAction
    class BookingNumberChanged(val text: String) : AddFlightsDetailsAction
    class SeatPositionClick(val type: FlightBookingSeatType) : AddFlightsDetailsAction
    class FlightClassClick(val value: FlightBookingSeatClass) : AddFlightsDetailsAction
    class FlightPurposeClick(val value: FlightBookingPurpose) : AddFlightsDetailsAction
}
