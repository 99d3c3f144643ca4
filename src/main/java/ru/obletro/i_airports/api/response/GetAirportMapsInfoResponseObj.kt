/*
 * Deserialized airport map payload that converts into the domain AirportMapsInfo, tolerating
 * absent fields from the server response.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import listutils.listEmptyIfNull
import unnamed.MappableResponse
import ru.obletro.domain.airport.AirportMapsInfo

@Serializable
class GetAirportMapsInfoResponseObj(
    val mapUrl: String?,
    val maps: List<AirportMapFileInfoResponseObj>?
) : MappableResponse<AirportMapsInfo> {
    /**
     * A null mapUrl becomes an empty string, and the maps list goes through listEmptyIfNull
     * unchanged in element type.
     */
    override fun transform(): AirportMapsInfo =
        AirportMapsInfo(
            mapUrl = mapUrl.orEmpty(),
            maps = maps.listEmptyIfNull()
        )
}
