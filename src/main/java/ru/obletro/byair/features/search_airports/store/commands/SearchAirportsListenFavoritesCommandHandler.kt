package ru.obletro.byair.features.search_airports.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent.AirportRemoved
import unnamed.FavoriteAirportRemoved
import unnamed.FavoriteAirportAdded
import unnamed.FavoriteAirportChangedEvent.AirportAdded
import unnamed.FavoriteAirportChangedListener

internal class SearchAirportsListenFavoritesCommandHandler(
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener
) : CommandHandler<SearchAirportsStoreCommand.ListenToFavoritesChanges>(SearchAirportsStoreCommand.ListenToFavoritesChanges::class) {

    /**
     * The when covers only AirportRemoved and AirportAdded, so the buffer's element type must be
     * limited to these two for it to compile without an else branch.
     */
    override suspend fun doWork(command: SearchAirportsStoreCommand.ListenToFavoritesChanges): Flow<Any> {
        // Every buffered settings result is turned into a favorites event; errors are passed on as
        // events rather than ending the flow.
        return favoriteAirportChangedListener.changes.map {
            when (it) {
                is AirportRemoved -> FavoriteAirportRemoved(it.value)
                is AirportAdded -> FavoriteAirportAdded(it.value)
            }
        }
    }
}
