/*
 * Converts a flight position point from the API response, read under the JSON keys lat and lon,
 * into the domain FlightPositionPointInfo.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightPositionPointInfo
import ru.obletro.domain.location.LocationInfo
import unnamed.MappableResponse

@Serializable
class FlightDetailsPositionPointObj(
    @SerialName("lat")
    val latitude: Double?,
    @SerialName("lon")
    val longitude: Double?,
    val heading: Double?,
) : MappableResponse<FlightPositionPointInfo> {

    override fun transform(): FlightPositionPointInfo {
        return FlightPositionPointInfo(
            location = LocationInfo(
                latitude = latitude ?: 0.0,
                longitude = longitude ?: 0.0,
            ),
            heading = heading,
        )
    }
}
