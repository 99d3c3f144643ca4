/*
 * Handles the command that moves trips into the user's own flights. ChangeFlightOwnershipUseCase
 * sets ownership of the trips with the command's ids to Mine, a TripUpdated event fires when that
 * succeeds, and the outcome is emitted once as MoveTripsToMyFlightsResult. As a cold flow, none of
 * this runs until the returned flow is collected.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase
import unnamed.CommandHandler
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase.Type.Trips
import ru.obletro.i_flights.SubscribedToFlightListener
import unnamed.MoveTripsToMyFlightsResult
import unnamed.RequestResult.Success as SuccessResult
import ru.obletro.domain.flights.FlightDetailsInfo.FlightOwnership
import unnamed.map

internal class FriendsFlightsMoveTripsCommandHandler(
    private val changeFlightOwnershipUseCase: ChangeFlightOwnershipUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
) : CommandHandler<FriendsFlightsStoreCommand.MoveTripsToMyFlights>(
    FriendsFlightsStoreCommand.MoveTripsToMyFlights::class,
) {
    override suspend fun doWork(command: FriendsFlightsStoreCommand.MoveTripsToMyFlights): Flow<*> =
        flow {
            val movingResult = changeFlightOwnershipUseCase(ChangeFlightOwnershipUseCase.Params(
                Trips(command.ids),
                FlightOwnership.Mine,
            ))
            if (movingResult is SuccessResult) {
                subscribedToFlightListener.onNewEvent(TripUpdated)
            }
            // The success payload is replaced by Unit, so collectors learn only whether the move
            // succeeded, not what the use case returned.
            emit(MoveTripsToMyFlightsResult(movingResult.map {
                Unit
            }))
        }
}
