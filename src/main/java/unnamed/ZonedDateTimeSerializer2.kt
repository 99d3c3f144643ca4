/*
 * Serializes ZonedDateTime as one string, written with toString and read back with
 * ZonedDateTime.parse, which is why the descriptor declares a primitive STRING kind.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer2 : KSerializer<ZonedDateTime> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)
	override fun deserialize(decoder: Decoder): ZonedDateTime {
		val it = decoder.decodeString();
	    // parse expects the ISO form toString produces, with an offset and optional bracketed zone
	    // id; malformed text throws DateTimeParseException.
	    return ZonedDateTime.parse(it);
	}
	override fun serialize(encoder: Encoder, value: ZonedDateTime) {
		val it = value.toString();
	    encoder.encodeString(it);
	}
}
