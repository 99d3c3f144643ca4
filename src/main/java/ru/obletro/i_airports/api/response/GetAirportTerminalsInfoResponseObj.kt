/*
 * Decodes one airport terminal, with its center point and optional outline polygon, from JSON and
 * maps it, in transform, into an AirportTerminalInfo domain object.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportTerminalInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.network.common_response.CommonPointResponseObj
import unnamed.ApiResponse
import unnamed.AirportListMapper

/**
 * Each JSON key maps onto the property of the same name; center must decode as a point object,
 * whereas name and polygon accept JSON null.
 */
@Serializable
class GetAirportTerminalsInfoResponseObj(
    @SerialName("id")
    val id: Int,
    @SerialName("name")
    val name: String?,
    @SerialName("center")
    val center: CommonPointResponseObj,
    @SerialName("polygon")
    val polygon: List<CommonPointResponseObj>?
) : ApiResponse<AirportTerminalInfo> {

    /**
     * A null name maps to an empty string; the nullable polygon is passed unchanged to
     * AirportListMapper.
     */
    override fun transform() = AirportTerminalInfo(
        id = id,
        name = name ?: "",
        center = LocationInfo(
            latitude = center.lat,
            longitude = center.lng
        ),
        polygon = AirportListMapper(polygon)
    )
}
