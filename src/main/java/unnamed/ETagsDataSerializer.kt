/*
 * Converts FlightDates to and from a structure with one optional element, etags, under a fixed
 * serial name. Both directions take that element's serializer from FlightDates.b[0]. Decoding
 * records in a bit mask whether etags appeared and hands that mask to the constructor. Encoding
 * leaves etags out when it equals LoadState.b() and the format skips defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ETagsDataSerializer : GeneratedSerializer<FlightDates> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "ru.obletro.byair.core.etag.ETagsData",
            this,
            1
        )
        // Marking etags optional lets input without it decode, leaving the map null and the mask
        // 0.
        serialDesc.addElement("etags", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(FlightDates.b[0].value)
    }

    override fun deserialize(decoder: Decoder): FlightDates {
        val descriptor = ETagsDataSerializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = FlightDates.b
        var map: Map<String?, String?>? = null
        var decoding = 1
        var seenMask = 0
        while (decoding != 0) {
            // An index of -1 signals the end of the structure and stops the loop.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists, so any other index means an unknown field.
                    throw UnknownFieldException(index)
                }
                // The previous map is passed back so that a repeated etags element can be merged
                // with the earlier value.
                map = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    serializers[0].value,
                    map
                ) as Map<String?, String?>?
                seenMask = 1
            } else {
                decoding = 0
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with etags gives mask 1 and the decoded map, while empty input gives
        // mask 0 and null.
        return FlightDates(seenMask, map)
    }

    override fun serialize(
        encoder: Encoder,
        value: FlightDates,
    ) {
        val data = value
        val descriptor = ETagsDataSerializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = FlightDates.b
        // Etags are written unless they hold the default value and defaults are skipped
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || data.etags != LoadState.b())) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value,
                data.etags
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
