package ru.obletro.byair.features.flight_compensations.store.commands

/**
 * Commands of the flight compensations store; each handler is bound to one of these classes.
 */
sealed interface FlightCompensationsCommand {

    /** Reads the user's flights with compensations. */
    class LoadData : FlightCompensationsCommand
}
