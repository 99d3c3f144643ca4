package ru.obletro.byair.features.flight_details.sub_features.share_flight

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.ShareFlightScrollEvent

/**
 * The scroll requests that ShareFlightVm sends to the screen's pager, each delivered once.
 */
class ShareEventQueue {
    private val channel = Channel<ShareFlightScrollEvent>(Channel.UNLIMITED)

    suspend fun send(event: ShareFlightScrollEvent) {
        channel.send(event)
    }

    fun asFlow(): Flow<ShareFlightScrollEvent> = channel.receiveAsFlow()
}
