/*
 * Holds one airport from a location-based lookup and turns it into the domain AirportBriefInfo.
 * Missing values become 0, "", false or a zero distance.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.network.common_response.CommonDistanceResponseObj

@Serializable
class GetAirportsByGeoResponseObj(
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
     * cityName is the only field passed through as nullable. The JSON key "code" becomes iataCode.
     */
    override fun transform(): AirportBriefInfo {
        // When no distance is sent, it becomes MeasureUnit.DistanceUnit.Km(0), so such airports
        // read as zero kilometres away.
        return AirportBriefInfo(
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
}
