package ru.obletro.byair.features.flight_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase

import unnamed.BaseFlowUseCase
import ru.obletro.i_flights.repository.details.FlightDetailsRepository as FlightDetailsInfoStorage
import unnamed.FlightDetailsStoreMessages.Message
import unnamed.RequestResult
import unnamed.map

/**
 * Handles only SubscribeToPushes commands (the footer's follow button), as the unsubscribe handler
 * does its command: a Loading message, then a Completed message with the result. The flight is
 * followed as the user's own, with its pushes.
 */
class FlightDetailsSubscribeToPushesCommandHandler(
    private val subscribeToFlightUseCase: SubscribeToFlightUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
    private val flightDetailsInfoStorage: FlightDetailsInfoStorage,
) : BaseFlowUseCase<
        FlightDetailsStoreCommand,
        FlightDetailsStoreCommand.SubscribeToPushes,
        Message,
        >(FlightDetailsStoreCommand.SubscribeToPushes::class) {

    override suspend fun doWork(
        command: FlightDetailsStoreCommand.SubscribeToPushes,
    ): Flow<Message> = flow {
        emit(Message.Loading())

        val flight = command.flight
        val ownership = FlightDetailsInfo.FlightOwnership.Mine
        val subscribeResult = subscribeToFlightUseCase.invoke(
            SubscribeToFlightUseCase.Params(
                flight.id,
                SubscribeToFlightUseCase.Mode.Push(command.codeshareId, ownership.type),
            )
        )
        // The listener and the cached details change only on success (the use case has already
        // written the new subscription type there); the page then reads the flight as followed.
        if (subscribeResult is RequestResult.Success) {
            val followed = flight.copy(
                subscriptionType = subscribeResult.value.newSubscriptionType,
                ownership = ownership,
                notificationsType = subscribeResult.value.notificationsType,
            )
            flightDetailsInfoStorage.updateFlightDetailsCache(flight.id) {
                it.copy(ownership = ownership, notificationsType = followed.notificationsType)
            }
            subscribedToFlightListener.onNewEvent(SubscribedToFlightListener.Event.Subscribed(followed))
        }
        emit(Message.Completed(subscribeResult.map { }))
    }
}
