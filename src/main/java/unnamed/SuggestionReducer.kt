/*
 * Updates flight-search state when an airline is chosen, switching the search to airline mode with
 * the effect's airline code.
 */
package unnamed

class SuggestionReducer(val state: FlightSearchIntent.SearchEffect) : (FlightsSearchStateInfo) -> FlightsSearchStateInfo {

    override fun invoke(prev: FlightsSearchStateInfo): FlightsSearchStateInfo {
        val isPreviousSearchByFlight = prev.searchQueryType == SearchStatus.Flight
        // The effect must be an AirlineInfo; any other SearchEffect throws ClassCastException
        // here.
        val airlineEffect = state as FlightSearchIntent.SearchEffect.AirlineInfo
        // A previous flight search with a non-empty flight number keeps its other fields but
        // clears date, suggestions and flights. Any other case rebuilds state from defaults with
        // an empty allQuery.
        return when {
            isPreviousSearchByFlight && prev.flightNumber.isNotEmpty() -> {
                prev.copy(
                    searchQueryType = SearchStatus.Airline,
                    airline = airlineEffect.code,
                    selectedDate = null,
                    suggestions = null,
                    flights = null,
                    noFreeSearchLeft = false
                )
            }
            else -> {
                FlightsSearchStateInfo(
                    searchQueryType = SearchStatus.Airline,
                    airline = airlineEffect.code,
                    allQuery = ""
                )
            }

        }
    }

}
