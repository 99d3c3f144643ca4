/*
 * Decodes one airport gate from a JSON response and converts it, in its transform override, into
 * the AirportGateInfo domain object.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.network.common_response.CommonPointResponseObj
import unnamed.ApiResponse

@Serializable
class GetAirportGatesInfoResponseObj(
    @SerialName("id")
    val id: Int,
    @SerialName("terminalId")
    val terminalId: Int?,
    @SerialName("name")
    val name: String?,
    @SerialName("terminal")
    val terminalName: String?,
    @SerialName("location")
    val location: CommonPointResponseObj
) : ApiResponse<AirportGateInfo> {

    /**
     * Only name gets a fallback, turning null into an empty string, while a null terminalId or
     * terminalName passes through unchanged; location's lat and lng become a new LocationInfo.
     */
    override fun transform() = AirportGateInfo(
        id = id,
        terminalId = terminalId,
        name = name ?: "",
        terminalName = terminalName,
        location = LocationInfo(
            latitude = location.lat,
            longitude = location.lng
        )
    )
}
