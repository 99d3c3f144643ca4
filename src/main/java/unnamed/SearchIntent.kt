package unnamed

import android.location.Location

sealed interface SearchIntent {
    /**
     * Selection by item and by id are separate intents; both may need handling.
     */
    class SelectAirport(val airport: SearchListItem.AirportItem) : SearchIntent
    class ClearQuery : SearchIntent
    class SelectId(val airportId: Long) : SearchIntent
    class SearchQuery(val query: String) : SearchIntent
    class ResetSearch : SearchIntent
    class UserLocationChanged(val location: Location?) : SearchIntent
}

/** The airport search's start (its view model sends it first). */
class SearchInit : SearchIntent

