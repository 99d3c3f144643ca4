package ru.obletro.byair.features.flight_compensations.store.commands

import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase

/**
 * Commands of the flight compensations store; each handler is bound to one of these classes.
 */
sealed interface FlightCompensationsCommand {

    /** Reads the user's flights with compensations. */
    class LoadData : FlightCompensationsCommand

    /** Claims or withdraws the claim of the flights [ids] (the other versions' stores send the same). */
    class ToggleStatus(
        val ids: List<Long>,
        val type: ToggleCompensationFlightStatusUseCase.Type,
    ) : FlightCompensationsCommand
}
