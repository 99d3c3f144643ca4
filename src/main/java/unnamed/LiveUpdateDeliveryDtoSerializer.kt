/*
 * Hand-written kotlinx.serialization serializer for LiveUpdateDelivery, which has one element,
 * "flights". It describes the element, decodes it into a map while tracking whether it appeared,
 * and encodes it only when the format asks for defaults or the value differs from the default.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LiveUpdateDeliveryDtoSerializer : GeneratedSerializer<LiveUpdateDelivery> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.obletro.byair.features.live_updates.data.LiveUpdateDeliveryDTO",
        this,
        1,
    ).apply {
        // The second argument marks "flights" optional, so input without that key still decodes.
        addElement("flights", true)
    }

    /**
     * Index 0 must match the element index that deserialize and serialize both use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LiveUpdateDelivery.childSerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LiveUpdateDelivery {
        val input = decoder.beginStructure(descriptor)
        val serializers = LiveUpdateDelivery.childSerializers
        var flights: Map<*, *>? = null
        var reading = true
        var seen = 0
        while (reading) {
            // Elements arrive in whatever order the format gives until DECODE_DONE. Any index
            // other than 0 raises UnknownFieldException, so unexpected fields stop decoding rather
            // than being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The earlier flights value is passed in so that a repeated key can be merged
                    // or replaced by the decoder.
                    flights = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<Map<*, *>?>,
                        flights,
                    )
                    // Stays 0 when the key is absent, so the constructor can tell a missing
                    // element from a decoded null.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return LiveUpdateDelivery(seen, flights)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: LiveUpdateDelivery) {
        val serializers = LiveUpdateDelivery.childSerializers
        encoder.encodeStructure(descriptor) {
            // Omits the key when it equals LoadState.defaultFlights() and defaults are not
            // encoded. With default settings, an unchanged map writes an empty object.
            if (shouldEncodeElementDefault(descriptor, 0) || value.flights != LoadState.defaultFlights()) {
                encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Any?>, value.flights)
            }
        }
    }
}
