/*
 * Holds one aircraft search result read from the JSON keys id and name, and transform copies both
 * into AircraftModelInfo unchanged.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AircraftModelInfo
import unnamed.MappableResponse

@Serializable
class SearchAircraftsResponseObj(
    @SerialName("id")
    val id: Long,
    @SerialName("name")
    val name: String
) : MappableResponse<AircraftModelInfo> {
    override fun transform() = AircraftModelInfo(
        id = id,
        name = name
    )
}
