package unnamed

import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightAirlineSelectorState
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightAirportSelectorState
import ru.obletro.common_ui.DelayStatus
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.TextSource

/**
 * The rows of the manual flight form (AddManualFlightViewState.items), built by
 * AddManualFlightStateBuilder and drawn by the form's row closure, in the form's order: the
 * disclaimer, the airline and flight number, the status, the departure (header, airport, scheduled
 * and real date and time, terminal and gate), the arrival (the same), the diverted airport, the
 * booking and the aircraft. The date and time rows hold the texts of their two fields.
 */
sealed interface FormState {

    /** A row whose seat type has an icon (the booking row). */
    interface FormStateHolder {
        val iconType: FlightBookingSeatType
    }

    class Title(val text: TextSource) : FormState

    /** The airline picker, and the flight number beside the airline's code. */
    class AirlineField(val airlineSelector: AddManualFlightAirlineSelectorState, val model: String) : FormState

    class FlightStatusField(val status: AirportFlightStatus?, val errorMessage: TextSource?) : FormState

    /** The departure's header. */
    class InfoText(val text: TextSource) : FormState

    /** The departure airport. */
    class AirportField(val airportSelector: AddManualFlightAirportSelectorState) : FormState

    /** The departure's scheduled date and time. */
    class PairField(val departure: String, val arrival: String) : FormState

    /** The departure's real date and time, with its delay against the schedule. */
    class DelayStatusField(
        val delayStatus: DelayStatus?,
        val departure: String,
        val arrival: String,
        val errorMessage: TextSource?,
    ) : FormState

    /** The departure's terminal and gate. */
    class TerminalField(val terminal: String, val gate: String) : FormState

    /** The arrival's header. */
    class NoteText(val text: TextSource) : FormState

    /** The arrival airport. */
    class DepartureField(
        val departureSelector: AddManualFlightAirportSelectorState,
        val departureSelectorError: TextSource?,
    ) : FormState

    /** The arrival's scheduled date and time. */
    class SegmentField(val departure: String, val arrival: String, val errorMessage: TextSource?) : FormState

    /** The arrival's real date and time, with its delay against the schedule. */
    class DelayInfoField(
        val delayStatus: DelayStatus?,
        val departure: String,
        val arrival: String,
        val errorMessage: TextSource?,
    ) : FormState

    /** The arrival's terminal and gate. */
    class SecondTerminalField(val terminal: String, val gate: String) : FormState

    /** The airport a diverted flight landed at. */
    class ArrivalField(
        val airportSelector: AddManualFlightAirportSelectorState,
        val airportSelectorError: TextSource?,
    ) : FormState

    class BookingField(
        val bookingNumber: String,
        val seatNumber: String,
        val seatType: FlightBookingSeatType,
        val seatClass: FlightBookingSeatClass,
        val bookingPurpose: FlightBookingPurpose,
    ) : FormState, FormStateHolder {
        override val iconType: FlightBookingSeatType
            get() = seatType
    }

    /** The aircraft's model and tail number. */
    class DefaultField(val first: String, val second: String) : FormState
}
