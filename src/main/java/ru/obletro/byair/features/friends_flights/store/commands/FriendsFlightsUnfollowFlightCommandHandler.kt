/*
 * Handles UnfollowFlight by building a single-flight request in Completely mode, calling
 * UnfollowFlightsUseCase, and emitting its Unit-mapped result inside UnfollowFlightResult.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.flow

import unnamed.CommandHandler
import unnamed.UnfollowFlightResult
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase.Params as UnfollowFlightsParams
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase.FlightType.Single as UnfollowRequest
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase.FlightType.Single.Mode.Completely as UnfollowRequestDefaults
import unnamed.map

internal class FriendsFlightsUnfollowFlightCommandHandler(
    private val unfollowFlightsUseCase: UnfollowFlightsUseCase,
) : CommandHandler<FriendsFlightsStoreCommand.UnfollowFlight>(
    FriendsFlightsStoreCommand.UnfollowFlight::class,
) {

    override suspend fun doWork(command: FriendsFlightsStoreCommand.UnfollowFlight) = flow {
        // flightId and codeshareId go into the request as given, a null codeshareId included; the
        // mode is fixed, so this command offers no other unfollow mode.
        val result = unfollowFlightsUseCase(
            UnfollowFlightsParams(
                UnfollowRequest(
                    command.flightId,
                    command.codeshareId,
                    UnfollowRequestDefaults,
                ),
            ),
        )
            .map { }
        // Unlike the sync handler, this one passes the outcome on for the store to read.
        emit(UnfollowFlightResult(result))
    }
}
