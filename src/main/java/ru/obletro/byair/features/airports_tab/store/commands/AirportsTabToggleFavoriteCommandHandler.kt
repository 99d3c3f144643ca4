/*
 * Toggles an airport's favorite flag on the app-wide scope and reports progress as store actions
 * through one shared buffered channel. Each doWork call cancels any toggle still running for the
 * same airport id, starts a new job and returns the same channel-backed flow. Successful toggles
 * are also announced to the favorite-change listener.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import unnamed.AirportsTabAction
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent
import unnamed.FavoriteAirportChangedListener
import unnamed.RequestResult

internal class AirportsTabToggleFavoriteCommandHandler(
    private val appScope: CoroutineScope,
    private val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener,
) : CommandHandler<AirportsTabStoreCommand.ToggleFavorite>(
    commandClass = AirportsTabStoreCommand.ToggleFavorite::class
) {

    /**
     * Holds the running toggle job for each airport id, so a repeated command for one airport
     * replaces the earlier job instead of running beside it.
     */
    private val favoritesJobs = mutableMapOf<Long, Job>()

    private val outEventsChannel: Channel<AirportsTabAction> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow allows several collections, but each action is delivered to only one
     * collector.
     */
    private val outEventsFlow: Flow<AirportsTabAction> =
        outEventsChannel.receiveAsFlow()

    override suspend fun doWork(command: AirportsTabStoreCommand.ToggleFavorite): Flow<AirportsTabAction> {
        toggleFavorite(command)
        return outEventsFlow
    }

    private fun toggleFavorite(event: AirportsTabStoreCommand.ToggleFavorite) {
        val favoritesJobKey = event.airportId

        cancelCurrentJob(favoritesJobKey)

        favoritesJobs[favoritesJobKey] = createToggleJob(event.airportId, event.isFavorite)
    }

    /**
     * Does nothing when no job is stored for the id.
     */
    private fun cancelCurrentJob(favoritesJobKey: Long) = favoritesJobs
        .remove(favoritesJobKey)
        ?.cancel()

    /**
     * Sends FavoriteSet before calling the use case, then FavoriteToggleFinished with its result,
     * success or not.
     */
    private fun createToggleJob(airportId: Long, isFavorite: Boolean) = appScope.launch {
        outEventsChannel.trySend(AirportsTabAction.FavoriteSet(airportId))
        // isFavorite is the state before the toggle: for example, isFavorite = false gives true
        // here, so a successful result emits AirportAdded.
        val newFavoriteStatus = !isFavorite
        val result = toggleAirportsFavoriteUseCase(
            ToggleAirportsFavoriteUseCase.Params(airportId = airportId)
        )
        outEventsChannel.trySend(AirportsTabAction.FavoriteToggleFinished(result, airportId))

        if (result is RequestResult.Success<*>) {
            when (newFavoriteStatus) {
                true -> FavoriteAirportChangedEvent.AirportAdded(airportId)
                false -> FavoriteAirportChangedEvent.AirportRemoved(airportId)
            }.also(favoriteAirportChangedListener::emitEvent)
        }
    }.apply {
        // A job cancelled by a newer command skips the removal, so it does not delete the
        // replacement job already stored under the same id.
        invokeOnCompletion { exception ->
            if (exception !is CancellationException) {
                favoritesJobs.remove(airportId)
            }
        }
    }
}
