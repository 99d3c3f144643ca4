/*
 * Deserializes an aircraft response whose "basics" and "details" JSON keys fill base and extra,
 * then converts it into an AircraftDetailsInfo domain object.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AircraftDetailsInfo
import unnamed.ApiResponse

@Serializable
class GetAircraftInfoResponseObj(
    @SerialName("basics")
    val base: BaseAircraftDetailsResponseObj,
    @SerialName("details")
    val extra: AircraftDetailsExtraResponseObj?,
    val countFlights: Int?
) : ApiResponse<AircraftDetailsInfo> {

    /**
     * When the details block is null, the second argument is null rather than a transformed
     * object.
     */
    override fun transform(): AircraftDetailsInfo {
        return AircraftDetailsInfo(
            base.transform(),
            extra?.transform(),
        )
    }
}
