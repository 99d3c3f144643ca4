/*
 * Deserializes an airport search suggestion and maps it to the domain AirportBriefInfo, putting
 * defaults in place of missing fields.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.network.common_response.CommonDistanceResponseObj
import unnamed.MappableResponse

@Serializable
class SearchFlightSuggestionsAirport(
    val id: Long?,
    val name: String?,
    val countryName: String?,
    val cityName: String?,
    val code: String?,
    val isFavorite: Boolean?,
    val countryFlag: String?,
    val distance: CommonDistanceResponseObj?
) : MappableResponse<AirportBriefInfo> {
    /**
     * Nulls become defaults: id 0, empty strings, false, and Km(0) for distance. Only cityName is
     * passed through as nullable. A present distance is converted by its own transform.
     */
    override fun transform(): AirportBriefInfo = AirportBriefInfo(
        id = id ?: 0,
        name = name ?: "",
        countryName = countryName ?: "",
        cityName = cityName,
        iataCode = code ?: "",
        isFavorite = isFavorite ?: false,
        countryFlag = countryFlag ?: "",
        distance = distance?.transform() ?: MeasureUnit.DistanceUnit.Km(0)
    )
}
