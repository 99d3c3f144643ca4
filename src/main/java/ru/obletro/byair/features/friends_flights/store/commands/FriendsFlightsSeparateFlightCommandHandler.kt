/*
 * Removes one flight from a trip on a SeparateFlightFromTrip command and reports the outcome as a
 * single store action. The work sits in a cold flow builder, so the removal runs only when the
 * returned flow is collected, and again on each collection. A successful result first sends a
 * TripUpdated event to the listener and is then emitted. Any other result skips the event but is
 * still emitted.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.RequestResult
import unnamed.CommandHandler
import unnamed.FriendsFlightsStoreAction
import ru.obletro.i_flights.SubscribedToFlightListener as ProfileRepository
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase.Params as RemoveFlightFromTripParams
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated as SubscribedToFlightEvent

internal class FriendsFlightsSeparateFlightCommandHandler(
    private val removeFlightFromTripUseCase: RemoveFlightFromTripUseCase,
    private val subscribedToFlightListener: ProfileRepository,
) : CommandHandler<FriendsFlightsStoreCommand.SeparateFlightFromTrip>(
    FriendsFlightsStoreCommand.SeparateFlightFromTrip::class,
) {

    override suspend fun doWork(
        command: FriendsFlightsStoreCommand.SeparateFlightFromTrip,
    ): Flow<FriendsFlightsStoreAction> =
        flow {
            // The command's trip and flight ids go to the use case, and its RequestResult is kept
            // whole, success or not, for the action below.
            val result =
                removeFlightFromTripUseCase
                    .invoke(
                        RemoveFlightFromTripParams(
                            tripId = command.tripId,
                            flightId = command.flightId,
                        )
                    )

            if (result is RequestResult.Success) {
                // The event is sent before the emit, so the listener hears of the change before
                // the store gets the result.
                subscribedToFlightListener.onNewEvent(SubscribedToFlightEvent)
            }

            // Exactly one action is emitted per collection, after which the flow completes.
            emit(
                FriendsFlightsStoreAction.SeparateFlightFromTripResult(result)
            )
        }
}
