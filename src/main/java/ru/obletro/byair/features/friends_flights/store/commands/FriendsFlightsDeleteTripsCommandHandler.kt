/*
 * Handles the DeleteTrips command with a cold flow. Nothing runs until the flow is collected, and
 * each collection runs the deletion again. A run calls the use case with the command's ids,
 * notifies the subscription listener on success and emits exactly one TripsDeletedEvent.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.RequestResult.Success as AttachSuccess
import ru.obletro.i_flights.use_case.DeleteTripsUseCase as DeleteTripsFlightsUseCase
import ru.obletro.i_flights.use_case.DeleteTripsUseCase.Params as DeleteTripsParams
import unnamed.CommandHandler
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated as SubscriptionsChanged
import unnamed.TripsDeletedEvent

internal class FriendsFlightsDeleteTripsCommandHandler(
    private val deleteTripsUseCase: DeleteTripsFlightsUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener
) : CommandHandler<FriendsFlightsStoreCommand.DeleteTrips>(FriendsFlightsStoreCommand.DeleteTrips::class) {

    override suspend fun doWork(
        command: FriendsFlightsStoreCommand.DeleteTrips
    ): Flow<TripsDeletedEvent> = flow {
        val result = deleteTripsUseCase(DeleteTripsParams(command.ids))
        // The listener is told only on Success. A failed result skips this step but is still
        // emitted, so the store sees every outcome.
        if (result is AttachSuccess) {
            subscribedToFlightListener.onNewEvent(SubscriptionsChanged)
        }
        // Emission happens after the listener call, so on success the listener has already been
        // notified when the event arrives.
        emit(TripsDeletedEvent(result))
    }
}
