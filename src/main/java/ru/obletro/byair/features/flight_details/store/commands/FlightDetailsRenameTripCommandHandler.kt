package ru.obletro.byair.features.flight_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase
import unnamed.BaseFlowUseCase
import unnamed.FlightDetailsStoreMessages.Message

/**
 * Saves the flight's trip name and tells the store how the saving ended.
 */
class FlightDetailsRenameTripCommandHandler(
    private val updateTripNameUseCase: UpdateTripNameUseCase,
) : BaseFlowUseCase<FlightDetailsStoreCommand, FlightDetailsStoreCommand.RenameTrip, Message>(
    FlightDetailsStoreCommand.RenameTrip::class
) {

    override suspend fun doWork(command: FlightDetailsStoreCommand.RenameTrip): Flow<Message> = flow {
        emit(Message.TripRenamed(updateTripNameUseCase(UpdateTripNameUseCase.Params(command.tripId, command.name)), command.name))
    }
}
