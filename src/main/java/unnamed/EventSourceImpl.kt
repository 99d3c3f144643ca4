package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Keeps events until the screen collects them; each event reaches one collector.
 */
class EventSourceImpl<Event>(
    private val coroutineContext: CoroutineContext,
) : EventSource<Event> {

    private val channel = Channel<Event>(Channel.UNLIMITED)

    override fun flow(): Flow<Event> = channel.receiveAsFlow().flowOn(coroutineContext)

    override fun sendEvent(event: Event) {
        channel.trySend(event)
    }

    override fun close() {
        channel.close()
    }
}
