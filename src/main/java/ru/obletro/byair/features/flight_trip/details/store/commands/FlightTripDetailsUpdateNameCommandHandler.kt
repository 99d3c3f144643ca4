/*
 * Renames a trip through UpdateTripNameUseCase and reports it as one TripNameUpdated event. The
 * event pairs the name the use case returns with the old name from the command.
 */
package ru.obletro.byair.features.flight_trip.details.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.TripNameUpdated
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase.Params as UpdateTripNameRequest
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase
class FlightTripDetailsUpdateNameCommandHandler(
    private val updateTripNameUseCase: UpdateTripNameUseCase,
) : CommandHandler<FlightTripDetailsStoreCommand.UpdateTripName>(
    FlightTripDetailsStoreCommand.UpdateTripName::class
) {

    override suspend fun doWork(command: FlightTripDetailsStoreCommand.UpdateTripName) = flow {
        // The use case result, not command.name, becomes newName, so the event carries whatever
        // name the use case hands back.
        val newName = updateTripNameUseCase(
            UpdateTripNameRequest(
                tripId = command.tripId,
                name = command.name
            )
        )
        // Emission happens only after the use case returns; if it throws, nothing is emitted and
        // the error reaches the collector.
        emit(
            TripNameUpdated(
                newName = newName,
                oldName = command.oldName,
            )
        )
    }
}
