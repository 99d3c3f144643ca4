/*
 * Serializable flight search criterion pairing a departure airport with an arrival airport.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class ByAirports(
    val departure: FlightsSearchResultHistoryAirportInfo,
    val arrival: FlightsSearchResultHistoryAirportInfo,
) : FlightsSearchCriteria {
    companion object
}
