/*
 * Toggles one airport's favorite flag and reports it. Started and Finished events go to the
 * owner's channel around the use case call, and a public Added or Removed event follows only on
 * success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import unnamed.RequestResult as Result2

class FavoriteToggleCollector(
    private val owner: FavoriteAirportsHandler,
    private val airportId: Long,
    private val isFavorite: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val eventsChannel = owner.events
        eventsChannel.trySend(FavoriteChangeEvents.Event.Started(airportId))
        // isFavorite is the state before the toggle, so an airport that is already a favorite is
        // being removed.
        val isAdding = !isFavorite
        val result = owner.toggleAirportsFavoriteUseCase(
            ToggleAirportsFavoriteUseCase.Params(airportId)
        )
        eventsChannel.trySend(FavoriteChangeEvents.Event.Finished(result, airportId))
        if (result is Result2.Success) {
            val event = if (isAdding) {
                FavoriteEvent.Added(airportId)
            } else {
                FavoriteEvent.Removed(airportId)
            }
            owner.favoriteAirportChangedListener.publicEvents.tryEmit(event)
        }
    }
}
