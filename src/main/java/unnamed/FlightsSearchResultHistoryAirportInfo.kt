/*
 * Serializable, read-only airport record with id, IATA code, city, country flag and name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FlightsSearchResultHistoryAirportInfo(
    val id: Long,
    val iataCode: String,
    val cityName: String,
    val countryFlag: String,
    val name: String
)
