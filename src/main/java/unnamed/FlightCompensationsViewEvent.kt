package unnamed

/**
 * What the flight compensations screen reports to its view model.
 */
sealed interface FlightCompensationsViewEvent {

    /** A chip of the list's filter was chosen. */
    class FilterSelected(val filter: SelectedFilter) : FlightCompensationsViewEvent

    /** The system back. */
    object Back : FlightCompensationsViewEvent

    // The other events FlightCompensationsVm maps to the store's (CompensationEventMapper gives
    // the list's clicks as these).
    object Reload : FlightCompensationsViewEvent
    object Help : FlightCompensationsViewEvent
    object Submit : FlightCompensationsViewEvent
    class Info(val value: String) : FlightCompensationsViewEvent
    class SelectFlight(val id: Long) : FlightCompensationsViewEvent
    class Close(val value: Boolean) : FlightCompensationsViewEvent
    object Retry : FlightCompensationsViewEvent
    class Edit(val id: Long) : FlightCompensationsViewEvent
    object Next : FlightCompensationsViewEvent
    object AddDocument : FlightCompensationsViewEvent
    object RemoveDocument : FlightCompensationsViewEvent
    class ChangeReason(val id: Long) : FlightCompensationsViewEvent
    object Other : FlightCompensationsViewEvent
    /** A card's claim button. */
    class Claim(val id: Long) : FlightCompensationsViewEvent
    /** A card swiped shut. */
    class CardClosed(val id: Long) : FlightCompensationsViewEvent
}
