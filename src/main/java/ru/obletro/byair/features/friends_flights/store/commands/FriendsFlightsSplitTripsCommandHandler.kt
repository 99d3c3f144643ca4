package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DataResult
import unnamed.CommandHandler
import unnamed.FriendsFlightsStoreAction
import unnamed.ProfileRepository
import unnamed.SplitTripsParams
import ru.obletro.i_flights.use_case.SplitTripsUseCase
import unnamed.SubscribedToFlightEvent

/**
 * Splits the joined trips listed in command.ids and emits one SplitTripsCommandResult action.
 */
internal class FriendsFlightsSplitTripsCommandHandler(
    private val splitTripsUseCase: SplitTripsUseCase,
    private val subscribedToFlightListener: ProfileRepository,
) : CommandHandler<FriendsFlightsStoreCommand.SplitTrips>(
    FriendsFlightsStoreCommand.SplitTrips::class,
) {

    override suspend fun doWork(
        command: FriendsFlightsStoreCommand.SplitTrips,
    ): Flow<FriendsFlightsStoreAction> =
        flow {
            val result =
                splitTripsUseCase
                    .execute(
                        SplitTripsParams(
                            joinedTripsIds = command.ids,
                        )
                    )

            // Profile listeners are notified only on success, before the result is emitted, so
            // they see the change first.
            if (result is DataResult.Success) {
                subscribedToFlightListener.notifyProfileUpdate(SubscribedToFlightEvent)
            }

            // The result is always emitted, success or failure, so the store can react to either.
            emit(
                FriendsFlightsStoreAction.SplitTripsCommandResult(result)
            )
        }
}
