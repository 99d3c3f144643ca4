/*
 * Turns an ObserveFlights command into a stream of store actions. The command's sync target picks
 * the use case stream to follow, and each emitted result is wrapped in the matching action. None
 * gives an empty flow that completes at once. AllTrips follows all friends' trips. FriendTarget
 * follows one friend's flights and tags each result with that friend's id, so the action says
 * whose data arrived.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FriendsFlightsStoreAction
import ru.obletro.i_friends.use_case.ObserveAllFriendsTripsUseCase
import ru.obletro.i_friends.use_case.ObserveFriendFlightsUseCase
import unnamed.SyncTarget

/**
 * The command class passed to the base constructor ties this handler to ObserveFlights commands.
 */
internal class FriendsFlightsObserveFlightsCommandHandler(
    private val observeAllFriendsTripsUseCase: ObserveAllFriendsTripsUseCase,
    private val observeFriendFlightsUseCase: ObserveFriendFlightsUseCase,
) : CommandHandler<FriendsFlightsStoreCommand.ObserveFlights>(
    FriendsFlightsStoreCommand.ObserveFlights::class,
) {

    /**
     * The when is exhaustive over the target kinds, so a new SyncTarget subtype must get
     * a branch here.
     */
    override suspend fun doWork(
        command: FriendsFlightsStoreCommand.ObserveFlights,
    ): Flow<FriendsFlightsStoreAction> =
        when (val target = command.target) {
            // Nothing to observe without a target.
            is SyncTarget.None -> emptyFlow()

            is SyncTarget.AllTrips -> {
                // Each emission of the use case stream becomes one ObserveAllTripsResult; nothing
                // is collected here, so whoever collects the returned flow drives it.
                observeAllFriendsTripsUseCase
                    .observe()
                    .map { result ->
                        FriendsFlightsStoreAction.ObserveAllTripsResult(result)
                    }
            }

            is SyncTarget.FriendTarget -> {
                // Reads the friend's stored trips, each time they change.
                observeFriendFlightsUseCase
                    .observe(target.id)
                    .map { result ->
                        FriendsFlightsStoreAction.ObserveFriendFlightsResult(
                            result = result,
                            friendId = target.id,
                        )
                    }
            }
        }
}
