/*
 * Holds a shared stream of favorite added and removed events, keyed by airport id.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FavoriteEventsHolder() {

    /**
     * No replay, so late collectors miss past events; with DROP_OLDEST a full buffer discards the
     * oldest, so tryEmit never fails.
     */
    val events = MutableSharedFlow<FavoriteEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val publicEvents = events

    sealed interface FavoriteEvent {
        class Added(
            val airportId: Long
        ) : FavoriteEvent

        class Removed(
            val airportId: Long
        ) : FavoriteEvent
    }
}
