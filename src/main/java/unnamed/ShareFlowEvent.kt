package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the full stats share's view model tells its screen's content once. */
sealed interface ShareFlowEvent {

    /** Draw the export card and hand its image back for sharing. */
    data object Share : ShareFlowEvent
}

/** The share view model's one-off events to its screen, kept until the screen collects them. */
class ShareEventHub {
    private val channel = Channel<ShareFlowEvent>(Channel.UNLIMITED)

    val eventsFlow: Flow<ShareFlowEvent> = channel.receiveAsFlow()

    fun send(event: ShareFlowEvent) {
        channel.trySend(event)
    }
}
