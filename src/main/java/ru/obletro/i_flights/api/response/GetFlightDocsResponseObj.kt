/*
 * Deserialized response holding a flight's travel documents and a maximum count, converted to
 * FlightTravelDocsInfo.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightTravelDocsInfo
import unnamed.MappableResponse

@Serializable
class GetFlightDocsResponseObj(
    val documents: List<TravelDocumentResponseObj>,
    val maxDocsCount: Int,
) : MappableResponse<FlightTravelDocsInfo> {

    /**
     * Here documents is non-nullable, so each document is transformed directly, in order.
     */
    override fun transform() = FlightTravelDocsInfo(
        documents.map { it.transform() },
        maxDocsCount
    )
}
