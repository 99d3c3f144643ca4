package unnamed

/**
 * What the flight compensations screen reports to its view model.
 */
sealed interface FlightCompensationsViewEvent {

    /** A chip of the list's filter was chosen. */
    class FilterSelected(val filter: SelectedFilter) : FlightCompensationsViewEvent

    /** The system back. */
    object Back : FlightCompensationsViewEvent
}
