/*
 * Lists the commands of the airports tab store, each carrying its inputs; the RefreshData handler
 * waits 350 ms, drops the refresh if a newer one arrived, and picks use cases by filter.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import android.location.Location
import unnamed.AirportsFilter

sealed interface AirportsTabStoreCommand {
    class ObserveSettings : AirportsTabStoreCommand

    class ListenToFavoritesChanges : AirportsTabStoreCommand

    class ListenToScreenOpenedChanges : AirportsTabStoreCommand

    class ClearUserToken : AirportsTabStoreCommand

    class UpdateFilter(val filter: AirportsFilter) : AirportsTabStoreCommand

    class ObserveData(val filter: AirportsFilter) : AirportsTabStoreCommand

    /**
     * A null userLocation sends null latitude and longitude to the refresh use cases.
     */
    class RefreshData(val filter: AirportsFilter, val userLocation: Location?) :
        AirportsTabStoreCommand

    class ToggleFavorite(val airportId: Long, val isFavorite: Boolean) :
        AirportsTabStoreCommand
}
