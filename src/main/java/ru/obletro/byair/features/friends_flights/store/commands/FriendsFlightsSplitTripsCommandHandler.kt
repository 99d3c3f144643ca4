/*
 * Splits trips on a SplitTrips command by passing the command's ids to the use case inside a cold
 * flow builder, so the split runs once per collection of the returned flow. A successful result
 * sends a TripUpdated event to the listener before it is emitted as one SplitTripsCommandResult.
 * Failures skip the event but are still emitted.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.RequestResult
import unnamed.CommandHandler
import unnamed.FriendsFlightsStoreAction
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.use_case.SplitTripsUseCase.Params as SplitTripsParams
import ru.obletro.i_flights.use_case.SplitTripsUseCase
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated

internal class FriendsFlightsSplitTripsCommandHandler(
    private val splitTripsUseCase: SplitTripsUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
) : CommandHandler<FriendsFlightsStoreCommand.SplitTrips>(
    FriendsFlightsStoreCommand.SplitTrips::class,
) {

    override suspend fun doWork(
        command: FriendsFlightsStoreCommand.SplitTrips,
    ): Flow<FriendsFlightsStoreAction> =
        flow {
            // The ids are passed through unchanged, and no check for empty or repeated ids is made
            // here.
            val result =
                splitTripsUseCase
                    .invoke(
                        SplitTripsParams(
                            ids = command.ids,
                        )
                    )

            // Only a Success result counts, and every other RequestResult case skips the event.
            if (result is RequestResult.Success) {
                subscribedToFlightListener.onNewEvent(TripUpdated)
            }

            // The result is emitted in both cases, so the store always gets one, and the flow then
            // completes.
            emit(
                FriendsFlightsStoreAction.SplitTripsCommandResult(result)
            )
        }
}
