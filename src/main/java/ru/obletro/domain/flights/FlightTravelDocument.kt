/*
 * Models one flight travel document as a serializable value, with updatedAt handled by a
 * domain-specific serializer. The nested Category and Type enums each map a plain string to a
 * constant by matching it against their type field.
 */
package ru.obletro.domain.flights

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

@Serializable
data class FlightTravelDocument(
    val id: Long,
    val name: String,
    val category: Category,
    val fileUrl: String,
    val thumbnail: String?,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val updatedAt: ZonedDateTime,
    val type: Type
) {

    enum class Category(val type: String) {
        BoardingPass("boarding_pass"),
        Booking("booking"),
        Insurance("insurance"),
        Visa("visa"),
        None("");

        companion object {
            // Falls back to None for unrecognized values
            fun from(value: String): Category {
                // Scans entries in declaration order and matches exactly and case-sensitively, so
                // "Visa" gives None while "visa" gives Visa.
                return entries.find { it.type == value } ?: None
            }
        }
    }

    enum class Type(val type: String) {
        Image("image"),
        Pdf("pdf");

        companion object {
            // Falls back to Image for unrecognized values
            fun from(value: String): Type {
                // Since matching is exact, "PDF" resolves to Image, not Pdf.
                return entries.find { it.type == value } ?: Image
            }
        }
    }
}
