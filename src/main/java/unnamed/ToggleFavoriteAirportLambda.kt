/*
 * Toggles one airport's favorite flag: reports progress and the use case result as actions on the
 * owner's channel, then, only on success, publishes an Added or Removed favorite event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import unnamed.RequestResult as Result2

class ToggleFavoriteAirportLambda(
    val owner: FavoriteAirportsController,
    val airportId: Long,
    val isFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val producer = owner.channel
        producer.trySend(AirportScreenAction.LoadAction.AirportTimeout(airportId))
        // Taken from the state before the toggle: isFavorite true means removal, so a success
        // emits Removed(airportId).
        val turnOn = !isFavorite
        val result = owner.toggleFavoriteUseCase(ToggleAirportsFavoriteUseCase.Params(airportId))
        val updateAction = AirportScreenAction.LoadAction.AirportResultWithTime(result, airportId)
        // Sent whatever the outcome; a failure yields this action but no favorite event.
        producer.trySend(updateAction)
        if (result is Result2.Success) {
            val event: FavoriteEventsHolder.FavoriteEvent = if (turnOn) {
                FavoriteEventsHolder.FavoriteEvent.Added(airportId)
            } else {
                FavoriteEventsHolder.FavoriteEvent.Removed(airportId)
            }
            owner.favoriteChangedListener.events.tryEmit(event)
        }
    }
}
