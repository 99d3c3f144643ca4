package ru.obletro.byair.features.flight_trip.share

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The capture requests that ShareFlightTripVm sends to the share content, each delivered once.
 */
class ShareFlightTripEffects {
    private val channel = Channel<ShareAction>(Channel.UNLIMITED)

    val eventsFlow: Flow<ShareAction> = channel.receiveAsFlow()

    suspend fun send(event: ShareAction) {
        channel.send(event)
    }
}
