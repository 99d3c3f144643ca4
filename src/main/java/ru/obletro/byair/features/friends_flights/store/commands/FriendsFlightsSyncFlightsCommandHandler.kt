/*
 * Handles SyncFlights by running the sync its SyncTarget picks and then emitting one None to mark
 * completion; sync is a private helper that only doWork calls.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import unnamed.None
import unnamed.SuccessResult
import ru.obletro.i_friends.use_case.SyncAllFriendsTripsUseCase
import ru.obletro.i_friends.use_case.SyncFriendFlightsUseCase
import unnamed.SyncTarget
import unnamed.map

internal class FriendsFlightsSyncFlightsCommandHandler(
    private val syncAllFriendsTripsUseCase: SyncAllFriendsTripsUseCase,
    private val syncFriendFlightsUseCase: SyncFriendFlightsUseCase,
) : CommandHandler<FriendsFlightsStoreCommand.SyncFlights>(
    FriendsFlightsStoreCommand.SyncFlights::class,
) {

    /**
     * SyncTarget.None does no work and succeeds; each use-case result is mapped to Unit so all
     * three branches yield the same result type.
     */
    private suspend fun sync(target: SyncTarget) = when (target) {
        is SyncTarget.None -> SuccessResult(Unit)
        is SyncTarget.AllTrips -> syncAllFriendsTripsUseCase()
            .map { }

        is SyncTarget.FriendTarget -> syncFriendFlightsUseCase(
            target.id,
        ).map { }
    }

    override suspend fun doWork(command: FriendsFlightsStoreCommand.SyncFlights) = flow {
        // The sync outcome is not inspected; completion is always reported
        sync(command.target)
        emit(None())
    }
}
