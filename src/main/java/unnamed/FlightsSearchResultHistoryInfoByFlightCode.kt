/*
 * Search history entry for a flight code; airlineImage defaults to an all-null image, and
 * flightIata defaults to airlineCode followed by flightCode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class FlightsSearchResultHistoryInfoByFlightCode(
    val flightCode: String,
    val airlineCode: String,
    val airlineName: String,
    val airlineId: Long,
    val airlineImage: Airline.AirlineImage =Airline.AirlineImage(null, null),
    val flightIata: String = airlineCode + flightCode) : FlightsSearchResultHistoryInfo
