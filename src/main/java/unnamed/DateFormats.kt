package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The API's date form (yyyy-MM-dd): the formatters the requests and keys use, and the serializer
 * of a LocalDate written in it.
 */
object DateFormats : KSerializer<LocalDate> {

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    val ymdDateFormat: DateTimeFormatter = dateFormatter

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateFormats", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString(), dateFormatter)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(dateFormatter.format(value))
}
