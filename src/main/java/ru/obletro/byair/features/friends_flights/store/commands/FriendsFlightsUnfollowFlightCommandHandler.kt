package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import unnamed.UnfollowFlightResult
import unnamed.UnfollowFlightsParams
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import unnamed.UnfollowRequest
import unnamed.UnfollowRequestDefaults
import unnamed.map

internal class FriendsFlightsUnfollowFlightCommandHandler(
    private val unfollowFlightsUseCase: UnfollowFlightsUseCase,
) : CommandHandler<FriendsFlightsStoreCommand.UnfollowFlight>(
    FriendsFlightsStoreCommand.UnfollowFlight::class,
) {

    /**
     * The use-case result is mapped to Unit and wrapped, so the store learns only whether unfollow
     * succeeded.
     */
    override suspend fun doWork(command: FriendsFlightsStoreCommand.UnfollowFlight) = flow {
        val result = unfollowFlightsUseCase(
            UnfollowFlightsParams(
                UnfollowRequest(
                    command.flightId,
                    command.codeshareId,
                    UnfollowRequestDefaults,
                ),
                17,
            ),
        )
            .map { }
        // Exactly one result is emitted for each command, whether the unfollow succeeded or
        // failed.
        emit(UnfollowFlightResult(result))
    }
}
