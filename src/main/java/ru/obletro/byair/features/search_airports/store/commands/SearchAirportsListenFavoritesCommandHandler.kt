package ru.obletro.byair.features.search_airports.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FavoriteAirportChangedEvent.AirportRemoved as ErrorResult
import unnamed.FavoriteAirportsError
import unnamed.FavoriteAirportsSuccess
import unnamed.FavoriteAirportChangedEvent.AirportAdded as LongValueHolder
import unnamed.FavoriteAirportChangedListener

internal class SearchAirportsListenFavoritesCommandHandler(
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener
) : CommandHandler<SearchAirportsStoreCommand.ListenToFavoritesChanges>(SearchAirportsStoreCommand.ListenToFavoritesChanges::class) {

    /**
     * The when covers only ErrorResult and LongValueHolder, so the buffer's element type must be
     * limited to these two for it to compile without an else branch.
     */
    override suspend fun doWork(command: SearchAirportsStoreCommand.ListenToFavoritesChanges): Flow<Any> {
        // Every buffered settings result is turned into a favorites event; errors are passed on as
        // events rather than ending the flow.
        return favoriteAirportChangedListener.changes.map {
            when (it) {
                is ErrorResult -> FavoriteAirportsError(it.value)
                is LongValueHolder -> FavoriteAirportsSuccess(it.value)
            }
        }
    }
}
