package unnamed

/**
 * What the flight stats recap's screens send (FlightStatsRecapVm maps each to a store event): the
 * close button's event, and the primary button's (its "continue" action) to the next screen.
 */
sealed interface RecapViewOutEvent {
    object Close : RecapViewOutEvent

    object Next : RecapViewOutEvent
}
