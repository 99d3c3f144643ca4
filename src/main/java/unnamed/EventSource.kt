package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One-off events that a view model sends to its screen.
 */
interface EventSource<Event> {

    fun flow(): Flow<Event>

    fun sendEvent(event: Event)

    fun close()
}
