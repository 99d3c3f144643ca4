/*
 * Runs airport favorite toggles on the app scope and reports their progress as store events. Each
 * command cancels any still-running toggle for the same airport, launches a new job, and returns
 * the one flow fed by a buffered channel, so events from every toggle of this handler pass through
 * it. A successful toggle also tells the favorite listener whether the airport was added or
 * removed.
 */
package ru.obletro.byair.features.search_airports.store.commands

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent
import unnamed.FavoriteAirportChangedListener
import unnamed.RequestResult
import unnamed.SearchAirportsStoreEvent

internal class SearchAirportsToggleFavoriteCommandHandler(
    private val appScope: CoroutineScope,
    private val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener,
) : CommandHandler<SearchAirportsStoreCommand.ToggleFavorite>(
    SearchAirportsStoreCommand.ToggleFavorite::class
) {
    /**
     * Holds at most one running toggle per airport id; an entry leaves when it is replaced or when
     * its job ends without cancellation.
     */
    private val favoritesJobs = mutableMapOf<Long, Job>()

    /**
     * trySend into this buffered channel never suspends; if the buffer is full, the event is not
     * delivered.
     */
    private val outEventsChannel = Channel<SearchAirportsStoreEvent>(Channel.BUFFERED)
    @OptIn(ExperimentalCoroutinesApi::class)
    private val outEventsFlow = outEventsChannel.receiveAsFlow()

    override suspend fun doWork(command: SearchAirportsStoreCommand.ToggleFavorite): Flow<SearchAirportsStoreEvent> {
        toggleFavorite(command)

        return outEventsFlow
    }

    private fun toggleFavorite(event: SearchAirportsStoreCommand.ToggleFavorite) {
        val airportId = event.airportId

        // Cancelling first means a second toggle on the same airport stops the earlier request
        // before the new one starts.
        cancelCurrentJob(airportId = airportId)

        favoritesJobs[airportId] = createToggleJob(
            airportId = airportId,
            isFavorite = event.isFavorite,
        )
    }

    private fun cancelCurrentJob(airportId: Long) {
        favoritesJobs.remove(airportId)?.cancel()
    }

    private fun createToggleJob(airportId: Long, isFavorite: Boolean): Job {
        // Example: isFavorite true gives newToggleState false, so a successful result sends
        // AirportRemoved for this id.
        val newToggleState: Boolean = !isFavorite

        return appScope.launch {
            outEventsChannel.trySend(SearchAirportsStoreEvent.ToggleFavorite.Started(airportId = airportId))

            val result = toggleAirportsFavoriteUseCase(
                input = ToggleAirportsFavoriteUseCase.Params(airportId = airportId)
            )

            outEventsChannel.trySend(
                element = SearchAirportsStoreEvent.ToggleFavorite.Result(
                    result = result,
                    airportId = airportId,
                )
            )

            // Only a Success result notifies the listener; the Result event above is sent whatever
            // the outcome.
            if (result is RequestResult.Success) {
                favoriteAirportChangedListener.emitEvent(
                    if (newToggleState) {
                        FavoriteAirportChangedEvent.AirportAdded(airportId)
                    } else {
                        FavoriteAirportChangedEvent.AirportRemoved(airportId)
                    }
                )
            }
        }.apply {
            // Cancelled jobs are skipped because cancelCurrentJob has already removed them, and
            // removing by id here would drop the newer job that replaced them.
            invokeOnCompletion { cause ->
                if (cause !is CancellationException) {
                    favoritesJobs.remove(airportId)
                }
            }
        }
    }
}
