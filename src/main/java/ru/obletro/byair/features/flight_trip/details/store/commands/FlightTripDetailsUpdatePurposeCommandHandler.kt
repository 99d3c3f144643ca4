/*
 * Changes a trip's purpose through UpdateTripPurposeUseCase and emits one TripPurposeUpdated
 * event. The event is built from the use case result and the command's purpose.
 */
package ru.obletro.byair.features.flight_trip.details.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.TripPurposeUpdated
import ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase
class FlightTripDetailsUpdatePurposeCommandHandler(
    private val updateTripPurposeUseCase: UpdateTripPurposeUseCase,
) : CommandHandler<FlightTripDetailsStoreCommand.UpdateTripPurpose>(
    FlightTripDetailsStoreCommand.UpdateTripPurpose::class
) {

    override suspend fun doWork(command: FlightTripDetailsStoreCommand.UpdateTripPurpose) = flow {
        // Named parameters make argument order irrelevant. The call suspends inside the flow, so
        // it runs only when the flow is collected.
        val result = updateTripPurposeUseCase(UpdateTripPurposeUseCase.Params(purpose = command.purpose, tripId = command.tripId))
        emit(
            TripPurposeUpdated(
                result,
                oldPurpose = command.purpose,
            )
        )
    }
}
