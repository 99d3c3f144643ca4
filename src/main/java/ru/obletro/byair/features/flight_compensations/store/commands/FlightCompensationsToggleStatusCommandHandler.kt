package ru.obletro.byair.features.flight_compensations.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import unnamed.BaseFlowUseCase
import unnamed.CompensationEvent

/**
 * Sends a claim or its withdrawal; the answer (the user's flights as they now stand) becomes one
 * Toggled event.
 */
class FlightCompensationsToggleStatusCommandHandler(
    private val toggleCompensationFlightStatusUseCase: ToggleCompensationFlightStatusUseCase,
) : BaseFlowUseCase<FlightCompensationsCommand, FlightCompensationsCommand.ToggleStatus, CompensationEvent.Toggled>(
    FlightCompensationsCommand.ToggleStatus::class
) {

    override suspend fun doWork(command: FlightCompensationsCommand.ToggleStatus): Flow<CompensationEvent.Toggled> = flow {
        emit(
            CompensationEvent.Toggled(
                toggleCompensationFlightStatusUseCase(ToggleCompensationFlightStatusUseCase.Params(command.ids, command.type))
            )
        )
    }
}
