package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AirportsTabStoreEvent
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent
import unnamed.FavoriteAirportChangedListener
import unnamed.SuccessResult
import unnamed.ToggleAirportsFavoriteUseCase

internal class AirportsTabToggleFavoriteCommandHandler(
    private val appScope: CoroutineScope,
    private val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener,
) : CommandHandler<AirportsTabStoreCommand.ToggleFavorite>(
    commandType = AirportsTabStoreCommand.ToggleFavorite::class
) {

    /**
     * At most one job per airport id; a newer toggle for the same id cancels the pending one.
     */
    private val favoritesJobs = mutableMapOf<Long, Job>()

    /**
     * Shared by every command: each doWork call returns the same flow, so events from all toggles
     * arrive on it.
     */
    private val outEventsChannel: Channel<AirportsTabStoreEvent> = Channel(Channel.BUFFERED)
    private val outEventsFlow: Flow<AirportsTabStoreEvent> =
        outEventsChannel.receiveAsFlow()

    override suspend fun doWork(command: AirportsTabStoreCommand.ToggleFavorite): Flow<AirportsTabStoreEvent> {
        toggleFavorite(command)
        return outEventsFlow
    }

    private fun toggleFavorite(event: AirportsTabStoreCommand.ToggleFavorite) {
        val favoritesJobKey = event.airportId

        // Cancelling before launching the replacement keeps only the latest request's events and
        // listener emission alive.
        cancelCurrentJob(favoritesJobKey)

        favoritesJobs[favoritesJobKey] = createToggleJob(event.airportId, event.isFavorite)
    }

    private fun cancelCurrentJob(favoritesJobKey: Long) = favoritesJobs
        .remove(favoritesJobKey)
        ?.cancel()

    private fun createToggleJob(airportId: Long, isFavorite: Boolean) = appScope.launch {
        outEventsChannel.trySend(AirportsTabStoreEvent.Loading(airportId))
        // The command carries the status before the toggle, so the new status is its negation.
        val newFavoriteStatus = !isFavorite
        val result = toggleAirportsFavoriteUseCase(
            ToggleAirportsFavoriteUseCase.Params(airportId = airportId)
        )
        // Sent whatever the result; the listener is notified only on success.
        outEventsChannel.trySend(AirportsTabStoreEvent.FavoriteChangeFinished(result, airportId))

        if (result is SuccessResult) {
            when (newFavoriteStatus) {
                true -> FavoriteAirportChangedEvent.AirportAdded(airportId)
                false -> FavoriteAirportChangedEvent.AirportRemoved(airportId)
            }.also(favoriteAirportChangedListener::emitEvent)
        }
    }.apply {
        // A cancelled job is skipped here because its map entry was already removed and may now
        // hold the replacement job, which must not be dropped.
        invokeOnCompletion { exception ->
            if (exception !is CancellationException) {
                favoritesJobs.remove(airportId)
            }
        }
    }
}
