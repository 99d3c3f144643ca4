package unnamed

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * The user's location for the screens that list airports by distance. View models take it by
 * delegation; stop ends the updates when the view model is cleared.
 */
interface UserLocationDelegate {

    fun observeLocation(): Flow<Event>

    fun stop()

    sealed interface Event {
        class Success(val location: Location) : Event

        /**
         * No fix is available (or none yet); the screens go on without coordinates.
         */
        object Empty : Event

        class Error(val error: Throwable) : Event
    }
}
