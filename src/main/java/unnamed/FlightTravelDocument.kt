/*
 * Serializable travel-document metadata; updatedAt goes through ZonedDateTimeSerializer, and
 * mimeType may be absent from input, defaulting to null.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

@Serializable
data class FlightTravelDocument(
    val id: Long,
    val name: String,
    val category: DocumentCategory,
    val fileUrl: String,
    val thumbnail: String?,
    @Serializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime,
    val type: DocumentType,
    val mimeType: String? = null,
)
