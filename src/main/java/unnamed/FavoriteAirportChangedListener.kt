package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's favourite airport changes: a screen that toggles a favourite emits the change, and
 * the screens that list airports listen to [changes].
 */
class FavoriteAirportChangedListener {

    private val events = MutableSharedFlow<FavoriteAirportChangedEvent>(extraBufferCapacity = 64)

    val changes: SharedFlow<FavoriteAirportChangedEvent> = events

    fun emitEvent(event: FavoriteAirportChangedEvent) {
        events.tryEmit(event)
    }
}

sealed interface FavoriteAirportChangedEvent {

    val value: Long

    class AirportAdded(override val value: Long) : FavoriteAirportChangedEvent

    class AirportRemoved(override val value: Long) : FavoriteAirportChangedEvent
}
