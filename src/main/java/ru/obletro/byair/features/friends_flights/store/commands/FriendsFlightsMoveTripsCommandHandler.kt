package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase as CollectingFlowWrapper
import unnamed.CommandHandler
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated as DefaultProvider3
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase.Type.Trips as ItemListHolder2
import ru.obletro.i_flights.SubscribedToFlightListener as ProfileRepository
import unnamed.MoveTripsToMyFlightsResult
import unnamed.RequestResult.Success as SuccessResult
import ru.obletro.domain.flights.FlightDetailsInfo.FlightOwnership as VisibilityMode
import unnamed.map

internal class FriendsFlightsMoveTripsCommandHandler(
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
            val movingResult = changeFlightOwnershipUseCase(CollectingFlowWrapper.Params(
                ItemListHolder2(command.ids),
                VisibilityMode.Mine,
            ))
            // Listeners hear about the move only when it succeeded, and before the result goes
            // downstream.
            if (movingResult is SuccessResult) {
                subscribedToFlightListener.onNewEvent(DefaultProvider3)
            }
            // The success value is mapped to Unit, so downstream learns only whether the move
            // worked.
            emit(MoveTripsToMyFlightsResult(movingResult.map {
                Unit
            }))
        }
}
