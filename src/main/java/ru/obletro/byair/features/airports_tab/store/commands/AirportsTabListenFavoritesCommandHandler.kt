/*
 * Turns the favorite-airport change stream into store actions, so that each added or removed event
 * from the listener becomes the matching favorites action carrying the same value.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.map
import unnamed.AirportsTabAction
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent
import unnamed.FavoriteAirportChangedListener

class AirportsTabListenFavoritesCommandHandler(
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener,
) : CommandHandler<AirportsTabStoreCommand.ListenToFavoritesChanges>(AirportsTabStoreCommand.ListenToFavoritesChanges::class) {

    /**
     * The listener's flow is mapped lazily, so events arrive only while the returned flow is
     * collected, with exactly one action per event.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ListenToFavoritesChanges) =
        favoriteAirportChangedListener.changes.map {
            // The when has no else branch, so it relies on changes emitting only AirportAdded
            // or AirportRemoved.
            when (it) {
                is FavoriteAirportChangedEvent.AirportAdded -> AirportsTabAction.FavoriteAdded(it.value)
                is FavoriteAirportChangedEvent.AirportRemoved -> AirportsTabAction.FavoriteRemoved(it.value)
            }
        }

}
