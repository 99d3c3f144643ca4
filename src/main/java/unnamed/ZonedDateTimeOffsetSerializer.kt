/*
 * Serializes ZonedDateTime as an ISO offset date-time string and parses it back.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeOffsetSerializer : KSerializer<ZonedDateTime> {

    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Only the numeric offset is written, so a region zone id is lost on output.
        encoder.encodeString(formatter.format(value))
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // Parsing also accepts an optional bracketed region, so offset-only text returns an offset
        // zone; malformed text throws DateTimeParseException.
        return ZonedDateTime.parse(decoder.decodeString())
    }
}
