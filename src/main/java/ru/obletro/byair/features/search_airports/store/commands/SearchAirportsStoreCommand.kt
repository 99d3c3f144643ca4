/*
 * Commands the airport search store can issue; those with data carry an optional user Location, a
 * query string, or an airport id with its favorite flag.
 */
package ru.obletro.byair.features.search_airports.store.commands

import android.location.Location

sealed interface SearchAirportsStoreCommand {
    class LoadHistory(val location: Location?) : SearchAirportsStoreCommand
    object ListenToFavoritesChanges : SearchAirportsStoreCommand
    /**
     * isFavorite is the state before the toggle; the handler inverts it to choose which change
     * event to send after success.
     */
    class ToggleFavorite(val airportId: Long, val isFavorite: Boolean) : SearchAirportsStoreCommand
    object ListenStateMachineChanges : SearchAirportsStoreCommand
    object StopSearchAirports : SearchAirportsStoreCommand
    class SearchAirports(
        val query: String,
        val userLocation: Location?,
    ) : SearchAirportsStoreCommand
}
