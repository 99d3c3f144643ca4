package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CollectingFlowWrapper
import unnamed.CommandHandler
import unnamed.DefaultProvider3
import unnamed.FlowOperators
import unnamed.ItemListHolder2
import unnamed.MessageEventHandler
import unnamed.ProfileRepository
import unnamed.ProviderHolder6
import unnamed.SuccessResult
import unnamed.VisibilityMode

class FriendsFlightsMoveTripsCommandHandler(
    private val changeFlightOwnershipUseCase: CollectingFlowWrapper,
    private val subscribedToFlightListener: ProfileRepository,
) : CommandHandler<FriendsFlightsStoreCommand.MoveTripsToMyFlights>(
    FriendsFlightsStoreCommand.MoveTripsToMyFlights::class,
) {
    /**
     * Reassigns the command's trips to the current user and emits a single wrapped result.
     */
    override suspend fun doWork(command: FriendsFlightsStoreCommand.MoveTripsToMyFlights): Flow<*> =
        flow {
            val movingResult = changeFlightOwnershipUseCase.runSuspendEmit(
                ItemListHolder2(command.ids),
                VisibilityMode.Mine,
            )
            // Listeners hear about the move only when it succeeded, and before the result goes
            // downstream.
            if (movingResult is SuccessResult) {
                (subscribedToFlightListener as MessageEventHandler).handleEvent(DefaultProvider3)
            }
            // The success value is mapped to Unit, so downstream learns only whether the move
            // worked.
            emit(ProviderHolder6(FlowOperators.runOnSuccess(movingResult) {
                Unit
            }))
        }
}
