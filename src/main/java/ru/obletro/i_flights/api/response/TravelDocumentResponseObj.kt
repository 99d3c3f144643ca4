package ru.obletro.i_flights.api.response

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightTravelDocument
import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * A travel document attached to a flight. Its content type ("image" or "pdf") gives the document's
 * type; a missing category reads as None.
 */
@Serializable
class TravelDocumentResponseObj(
    val id: Long,
    val name: String,
    val category: String?,
    val fileUrl: String,
    val contentType: String,
    val mimeType: String? = null,
    val thumbnail: String?,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val updatedAt: ZonedDateTime,
) : MappableResponse<FlightTravelDocument> {
    override fun transform() = FlightTravelDocument(
        id = id,
        name = name,
        category = FlightTravelDocument.Category.from(category.orEmpty()),
        fileUrl = fileUrl,
        thumbnail = thumbnail,
        updatedAt = updatedAt,
        type = FlightTravelDocument.Type.from(contentType),
    )
}
