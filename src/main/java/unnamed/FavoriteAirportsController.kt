/*
 * Starts one toggle job per airport id on the application scope and reports results through one
 * buffered channel. createFlow cancels any job still running for the same id, launches a new one
 * with the id and the requested favorite flag, attaches a completion handler and records the job
 * by id. Every call returns the same events flow. Because it is built with receiveAsFlow, each
 * event reaches only one collector.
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
class FavoriteAirportsController(
    val appScope: CoroutineScope,
    val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    val favoriteAirportChangedListener: FavoriteEventsHolder,
): BaseUseCase<LocationCommand.Timeout, Flow<AirportScreenAction.LoadAction>>(
    LocationCommand.Timeout::class
) {

    /**
     * Keyed by airport id. It holds at most one job per id, because createFlow removes the
     * previous entry before storing the new one.
     */
    val jobs: LinkedHashMap<Long, Job> = LinkedHashMap()

    val channel: Channel<AirportScreenAction.LoadAction>
    val events: Flow<AirportScreenAction.LoadAction>


    init {

        // BUFFERED capacity lets senders go on without waiting for a collector until the buffer
        // fills.
        val channel = Channel<AirportScreenAction.LoadAction>(Channel.BUFFERED)

        this.channel = channel

        this.events = channel.receiveAsFlow()
    }


    override suspend fun createFlow(input: LocationCommand.Timeout): Flow<AirportScreenAction.LoadAction> {

        val id = input.airportId

        // A toggle still running for this airport is cancelled before a new one starts
        val previousJob = this.jobs.remove(id)

        previousJob?.cancel()

        val shouldFavorite = input.isFavorite

        val jobLaunch = this.appScope.launch(
            block = ToggleFavoriteAirportLambda(this, id, shouldFavorite, null)
        )

        jobLaunch.invokeOnCompletion(
            FavoriteJobCompletionHandler(this, id)
        )

        this.jobs[id] = jobLaunch

        return this.events
    }

}
