/*
 * Handles the UnsubscribePushes command as a flow: it emits Loading, asks the unfollow use case to
 * drop push mode for the command's flight and codeshare pair, and then emits Completed carrying
 * that result. Only when the result is Success does it notify the subscription listener and
 * rewrite the cached flight details, so a failed request leaves both untouched.
 */
package ru.obletro.byair.features.flight_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

import unnamed.BaseFlowUseCase
import ru.obletro.i_flights.repository.details.FlightDetailsRepository as FlightDetailsInfoStorage
import unnamed.FlightDetailsStoreMessages.Message
import unnamed.RequestResult

class FlightDetailsUnsubscribePushesCommandHandler(
    private val unfollowFlightsUseCase: UnfollowFlightsUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
    private val flightDetailsInfoStorage: FlightDetailsInfoStorage,
) : BaseFlowUseCase<
        FlightDetailsStoreCommand,
        FlightDetailsStoreCommand.UnsubscribePushes,
        Message,
        >(FlightDetailsStoreCommand.UnsubscribePushes::class) {

    override suspend fun doWork(
        command: FlightDetailsStoreCommand.UnsubscribePushes,
    ): Flow<Message> = flow {
            // Loading goes out before the suspending network call, so collectors see progress
            // before any result exists.
            emit(Message.Loading())

            val unsubscribeParams =
                UnfollowFlightsUseCase.Params(
                    UnfollowFlightsUseCase.FlightType.Single(
                        command.flightId,
                        command.codeshareId,
                        UnfollowFlightsUseCase.FlightType.Single.Mode.Push
                    )
                )
            // The whole result, success or not, is kept for Completed, so failures still reach the
            // store as a message.
            val unsubscribeResult = unfollowFlightsUseCase.invoke(unsubscribeParams)
            // Only a Success result gets the listener event and cache rewrite; any other result
            // skips both.
            if (unsubscribeResult is RequestResult.Success){
                subscribedToFlightListener.onNewEvent(SubscribedToFlightListener.Event.Unsubscribed)

                // drop the push subscription from the cached flight details
                flightDetailsInfoStorage.updateFlightDetailsCache(command.flightId) { it.toUnsubscribed() }
            }
            // Completed is emitted on every path, and after the cache update on success, so a
            // collector reacting to it sees the updated cache.
            emit(Message.Completed(unsubscribeResult))
    }

    /**
     * Clears subscription type and ownership together (FlightDetailsInfo holds no subscription id).
     */
    private fun FlightDetailsInfo.toUnsubscribed(): FlightDetailsInfo =
        this.copy(
            subscriptionType = FlightSubscriptionType.None,
            ownership = FlightDetailsInfo.FlightOwnership.None,
        )
}
