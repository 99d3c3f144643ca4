package unnamed

import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * What the manual flight form's store takes (AddManualFlightReducer's Action): the view model's
 * picker answers, the form's field events, and the results of the store's commands
 * (AddFlightResult and ManualFlightUpdateResult are the add and update results).
 */
sealed interface AddManualFlightIntent {

    class Refresh : AddManualFlightIntent

    class PlaceSelected(val result: SearchFlightPartRoute.PlaceWrapper, val isDeparture: Boolean) : AddManualFlightIntent

    class DivertedAirportSelected(val result: SearchFlightPartRoute.PlaceWrapper) : AddManualFlightIntent

    /** A departure date or time picked (actual or scheduled). */
    class PickedSelection(val selection: PickDateAndTimeRoute.PickerSelection, val isActual: Boolean) : AddManualFlightIntent

    /** An arrival date or time picked (actual or scheduled). */
    class SelectionChanged(val selection: PickDateAndTimeRoute.PickerSelection, val isActual: Boolean) : AddManualFlightIntent

    class SeatClassOption(val id: String) : AddManualFlightIntent

    class PurposeOption(val id: String) : AddManualFlightIntent

    class StatusOption(val id: String) : AddManualFlightIntent

    class SeatTypeOption(val id: String) : AddManualFlightIntent

    sealed interface Field : AddManualFlightIntent {
        class BookingCodeChanged(val value: String) : Field
        class SeatNumberChanged(val value: String) : Field
        class GateChanged(val value: String, val isDeparture: Boolean) : Field
        class TerminalChanged(val value: String, val isDeparture: Boolean) : Field
        class DepartureTimeClick(val actual: Boolean) : Field
        class ArrivalTimeClick(val actual: Boolean) : Field
        class DepartureDateClick(val actual: Boolean) : Field
        class ArrivalDateClick(val actual: Boolean) : Field
        class PlannedAirportClick : Field
        class AirportClick(val isDeparture: Boolean) : Field
        class AircraftClick : Field
        class AircraftTailNumberClick : Field
        class FlightNumberChanged(val value: String) : Field
        class SeatClassRequested : Field
        class PurposeRequested : Field
        class StatusRequested : Field
        class SeatTypeRequested : Field
        class AirlineClick : Field
        class AirlineReset : Field
        class BackClick : Field
        class SubmitClick : Field
    }

    sealed interface Result : AddManualFlightIntent {
        /** The validate command's answer: the form holds every required value. */
        class Initialized(val value: Boolean) : Result
    }
}
