/*
 * Holds an airport record with all-nullable fields, decodable by kotlinx.serialization, and
 * converts it to a non-null AirportBriefInfo via toBriefInfo.
 */
package ru.obletro.network.common_response

import mapper.BriefInfoConvertible
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit

@Serializable
class AirportTipAirportResponseObj(
    val id: Long?,
    val name: String?,
    val countryFlag: String?,
    val iata: String?,
    val countryName: String?,
    val cityName: String?
) : BriefInfoConvertible<AirportBriefInfo> {

    override fun toBriefInfo(): AirportBriefInfo {
        // Null id becomes 0 and null strings become empty, but cityName stays nullable; isFavorite
        // is always false and distance zero km, as this object has neither.
        return AirportBriefInfo(
            id = this.id ?: 0,
            name = this.name ?: "",
            countryName = this.countryName ?: "",
            cityName = this.cityName,
            iataCode = this.iata ?: "",
            isFavorite = false,
            countryFlag = this.countryFlag ?: "",
            distance = MeasureUnit.DistanceUnit.Km(0)
        )
    }

}
