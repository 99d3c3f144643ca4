package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.map
import unnamed.AirportsTabAction.FavoriteAdded as AirportAdded
import unnamed.AirportsTabAction.FavoriteRemoved as AirportRemoved
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent.AirportRemoved as FavoriteRemoved
import unnamed.FavoriteAirportChangedEvent.AirportAdded as LongValueHolder
import unnamed.FavoriteAirportChangedListener

class AirportsTabListenFavoritesCommandHandler(
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener,
) : CommandHandler<AirportsTabStoreCommand.ListenToFavoritesChanges>(AirportsTabStoreCommand.ListenToFavoritesChanges::class) {

    /**
     * Returns a mapped flow rather than collecting it, so favorite events keep arriving for as
     * long as the caller collects.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ListenToFavoritesChanges) =
        favoriteAirportChangedListener.changes.map {
            // The when has no else branch, so it relies on changes emitting only LongValueHolder
            // or FavoriteRemoved.
            when (it) {
                is LongValueHolder -> AirportAdded(it.value)
                is FavoriteRemoved -> AirportRemoved(it.value)
            }
        }

}
