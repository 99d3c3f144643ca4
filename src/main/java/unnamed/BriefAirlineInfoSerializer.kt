/*
 * A hand-written kotlinx.serialization serializer for BriefAirlineInfo, with four elements at
 * fixed indexes: id, name, imageInfo and code. serialize writes them by index and skips imageInfo
 * when it equals the empty AirlineImage(null, null), unless the format asks for defaults.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. It then rebuilds the object and fills in the empty image when imageInfo was absent.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BriefAirlineInfoSerializer : GeneratedSerializer<BriefAirlineInfo> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BriefAirlineInfo", this, 4).apply {
            // The second argument marks the element optional; only imageInfo is, matching the
            // default that serialize may omit and deserialize restores.
            addElement("id", false)
            addElement("name", false)
            addElement("imageInfo", true)
            addElement("code", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        BriefAirlineInfoImageSerializer,
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: BriefAirlineInfo) {
        return encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            if (shouldEncodeElementDefault(descriptor, 2) ||
                value.imageInfo != BriefAirlineInfo.AirlineImage(null, null)
            ) {
                encodeSerializableElement(descriptor, 2, BriefAirlineInfoImageSerializer, value.imageInfo)
            }
            encodeStringElement(descriptor, 3, value.code)
        }
    }

    override fun deserialize(decoder: Decoder): BriefAirlineInfo {
        var seen = 0
        var id = 0L
        var name: String? = null
        var imageInfo: BriefAirlineInfo.AirlineImage? = null
        var code: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                        // Each element sets its own bit: id 1, name 2, imageInfo 4, code 8, so a
                        // stream with id and code but no name leaves seen at 9.
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The previous value is passed so that a repeated imageInfo element can
                        // merge into what was already decoded.
                        imageInfo = decodeSerializableElement(descriptor, 2, BriefAirlineInfoImageSerializer, imageInfo)
                        seen = seen or 4
                    }
                    3 -> {
                        code = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // id, name and code have no default value
        if ((seen and 0b1011) != 0b1011) {
            // The mask 0b1011 leaves out imageInfo's bit 4; with seen 9 the masked value is 9, not
            // 11, so this throws.
            throwMissingFieldException(seen, 0b1011, descriptor)
        }
        return BriefAirlineInfo(
            id,
            name!!,
            imageInfo ?: BriefAirlineInfo.AirlineImage(null, null),
            code!!,
        )
    }
}
