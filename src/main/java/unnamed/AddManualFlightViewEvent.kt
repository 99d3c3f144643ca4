package unnamed

/**
 * Events that the add-manual-flight form sends from its rows, toggles and buttons.
 */
sealed interface AddManualFlightViewEvent {
    class AirlineReset : AddManualFlightViewEvent
    class PlannedAirportClick : AddManualFlightViewEvent
    class SeatTypeRequested : AddManualFlightViewEvent
    class SeatClassRequested : AddManualFlightViewEvent
    class PurposeRequested : AddManualFlightViewEvent
    class StatusRequested : AddManualFlightViewEvent
    class AircraftClick : AddManualFlightViewEvent
    class AirlineClick : AddManualFlightViewEvent
    class AircraftTailNumberClick : AddManualFlightViewEvent
    class BookingCodeChanged(val value: String) : AddManualFlightViewEvent
    class FlightNumberChanged(val value: String) : AddManualFlightViewEvent
    class SeatNumberChanged(val value: String) : AddManualFlightViewEvent
    class TerminalChanged(val value: String, val isDeparture: Boolean) : AddManualFlightViewEvent
    class GateChanged(val value: String, val isDeparture: Boolean) : AddManualFlightViewEvent
    class AirportClick(val isDeparture: Boolean) : AddManualFlightViewEvent
    class ArrivalDateClick(val actual: Boolean) : AddManualFlightViewEvent
    class DepartureTimeClick(val actual: Boolean) : AddManualFlightViewEvent
    class ArrivalTimeClick(val actual: Boolean) : AddManualFlightViewEvent
    class DepartureDateClick(val actual: Boolean) : AddManualFlightViewEvent
}
