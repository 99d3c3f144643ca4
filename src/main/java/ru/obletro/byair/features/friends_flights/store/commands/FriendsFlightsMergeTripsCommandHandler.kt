/*
 * Handles the merge-trips command by connecting the trips with the command's ids through
 * ConnectTripsUseCase, then emitting the outcome once as MergeTripsResult. Because the work sits
 * inside a cold flow, nothing runs until the returned flow is collected.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.ConnectTripsUseCase
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated
import ru.obletro.i_flights.SubscribedToFlightListener
import unnamed.MergeTripsResult
import unnamed.RequestResult.Success as SuccessResult
import ru.obletro.i_flights.use_case.ConnectTripsUseCase.Params as TripIds

internal class FriendsFlightsMergeTripsCommandHandler(
    private val connectTripsUseCase: ConnectTripsUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
) : CommandHandler<FriendsFlightsStoreCommand.MergeTrips>(
    FriendsFlightsStoreCommand.MergeTrips::class,
) {
    override suspend fun doWork(command: FriendsFlightsStoreCommand.MergeTrips): Flow<*> =
        flow {
            val connectingResult = connectTripsUseCase(TripIds(command.ids))
            // Listeners hear TripUpdated only after a successful connection, so a failed merge
            // triggers no refresh; the result is emitted either way.
            if (connectingResult is SuccessResult) {
                subscribedToFlightListener.onNewEvent(TripUpdated)
            }
            emit(MergeTripsResult(connectingResult))
        }
}
