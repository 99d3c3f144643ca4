/*
 * Handles favorite toggles per airport key. Each request cancels the pending job for that key,
 * then launches a job on appScope. The job emits the new state, stores it through the use case and
 * updates the listener. On failure it logs, resets the listener and emits the opposite state.
 * Every call returns the same event flow.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase

@StabilityInferred(parameters = 0)
class FavoriteAirportsHandler(
    val appScope: CoroutineScope,
    val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    val favoriteAirportChangedListener: FavoriteEventsHolder,
) :
    BaseUseCase<LocationRequest2.TimeoutRequest, Flow<FavoriteChangeEvents.Event>>(LocationRequest2.TimeoutRequest::class) {

    /**
     * Pending jobs by key. The map is read and written only inside synchronized(jobs).
     */
    val jobs = LinkedHashMap<Long, Job>()
    /**
     * receiveAsFlow hands each event to one collector only, even when several collect.
     */
    val events = Channel<FavoriteChangeEvents.Event>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    override suspend fun updateFavorite(request: LocationRequest2.TimeoutRequest): Flow<FavoriteChangeEvents.Event> {
        // The request's timeoutMillis field serves as the airport key.
        val iataCode = request.timeoutMillis
        val selected = request.enabled
        // The old job is cancelled after leaving the lock.
        synchronized(jobs) { jobs.remove(iataCode) }?.cancel()

        val job = appScope.launch {
            try {
                // The event is sent before storage, so the new state shows before the change is
                // persisted.
                events.send(FavoriteChangeEvents.Event(iataCode, selected))
                if (selected) {
                    toggleAirportsFavoriteUseCase.addFavorite(iataCode)
                } else {
                    toggleAirportsFavoriteUseCase.removeFavorite(iataCode)
                }
                favoriteAirportChangedListener.set(iataCode, selected)
            } catch (e: Exception) {
                AppLogger.logWithDefaultTag("Error while updating favorite: $e")
                favoriteAirportChangedListener.reset(iataCode, selected)
                events.send(FavoriteChangeEvents.Event(iataCode, !selected))
            }
        }
        // Registered after storing the job; the entry is removed only while it still maps to
        // this job.
        synchronized(jobs) { jobs[iataCode] = job }
        // Example: B replaces A for one key. When A completes, it finds B's job in the map and
        // leaves it in place.
        job.invokeOnCompletion { synchronized(jobs) { if (jobs[iataCode] === job) jobs.remove(iataCode) } }
        return eventFlow
    }
}
