package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Carries the user's sign-up / sign-in events: the sign-in use cases emit into [events] with
 * tryEmit, and the listeners collect them.
 */
class UserSignedUpChangedListener {

    val events = MutableSharedFlow<Event>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val signedUpEvents: Flow<Event.SignedUp> = events.filterIsInstance<Event.SignedUp>()

    /** An event after which the user is authorized. */
    interface UserAuthorized

    sealed class Event {

        class SignedUp : Event(), UserAuthorized
    }
}
