/*
 * Decodes one aircraft search result from JSON, then transform maps it to the domain tail-number
 * record.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.AircraftTailNumberInfo

import unnamed.MappableResponse

@Serializable
class SearchAircraftTailNumberResponseObj(
    @SerialName("aircraftId") val id: Long,
    @SerialName("modelName") val modelName: String,
    @SerialName("modelId") val modelId: Long,
    @SerialName("reg") val tailNumber: String
) : MappableResponse<AircraftTailNumberInfo> {
    /**
     * Arguments pass tail number before model id, unlike the declared field order.
     */
    override fun transform() = AircraftTailNumberInfo(id, modelName, tailNumber, modelId)
}
