package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A one-off signal of the onboarding's view model (its next click), kept for whoever listens. */
class EventHolder {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun emit() {
        events.emit(Unit)
    }
}
