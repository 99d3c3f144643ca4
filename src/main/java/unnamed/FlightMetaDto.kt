/*
 * Decodes flight metadata and turns it into a Seat through provideValue. A missing timestamp
 * becomes 0, and a missing name or note becomes an empty string. The airline image is built from
 * code and label.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class FlightMetaDto(
    val timestamp: Long?,
    val name: String?,
    val code: String?,
    val label: String?,
    val note: String?,
) : ValueSource3 {

    constructor(
        seenFields: Int,
        timestamp: Long?,
        name: String?,
        code: String?,
        label: String?,
        note: String?,
    ) : this(
        timestamp,
        name,
        code,
        if ((seenFields and 8) == 0) null else label,
        note,
    ) {
        // Every field except label is required
        if (23 != (seenFields and 0x17)) {
            // The mask 0x17 keeps bits 0, 1, 2 and 4 (timestamp, name, code, note) and leaves out
            // bit 3 for label. So a seenFields of 23 passes with label set to null, while 31
            // passes with label kept.
            SerializationHelper.throwMissingField(
                seenFields,
                23,
                FlightMetaDtoSerializer.instance.descriptor
            )
            throw NullPointerException()
        }
    }

    companion object {}

    override fun provideValue(): Seat {
        val time = timestamp ?: 0L
        var title = name
        val fallback: String
        if (title == null) {
            title = ""
            fallback = ""
        } else {
            fallback = ""
        }
        val image = AirlineCode.AirlineImage(code, label)
        val noteText = note ?: fallback
        return Seat(
            time,
            image,
            title,
            noteText
        )
    }

}
