/*
 * Writes and reads LiveUpdateDeliveryInfo as a three-element structure. serialize skips an element
 * whose value equals its default, unless the format asks for defaults. deserialize reads elements
 * in whatever order the input gives. It records which ones arrived in a bit mask and hands that
 * mask to the constructor with the values. The element indices 0 to 2 must agree across serialize,
 * deserialize, the descriptor and childSerializers.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LiveUpdateDeliveryInfoSerializer : GeneratedSerializer<LiveUpdateDeliveryInfo> {
    override fun serialize(
        encoder: Encoder,
        value: LiveUpdateDeliveryInfo
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = LiveUpdateDeliveryInfo.childSerializers

        // The map is written only when it differs from gzb.b() or when the format requests
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.lastAlertedSignals != gzb.b()) {
            output.encodeSerializableElement(descriptor, 0, serializers[0].value, value.lastAlertedSignals)
        }
        // A null dismissedUntilMs is omitted unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.dismissedUntilMs != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.dismissedUntilMs)
        }
        // false is omitted unless defaults are requested, so only true is written by default.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.wasShown) {
            output.encodeBooleanElement(descriptor, 2, value.wasShown)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LiveUpdateDeliveryInfo {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = LiveUpdateDeliveryInfo.childSerializers

        // decoded values
        var lastAlertedSignals: Map<*, *>? = null
        var dismissedUntilMs: Long? = null
        var wasShown = false
        // Bit 0 marks lastAlertedSignals, bit 1 dismissedUntilMs and bit 2 wasShown. Input holding
        // only wasShown gives 0b100 = 4, with the other two left null.
        var decodedBitMask = 0

        // decoder loop
        var shouldDecode = true
        while (shouldDecode) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // The value decoded so far is passed as the previous value, which the decoder
                    // may use if the element appears more than once.
                    lastAlertedSignals = input.decodeSerializableElement(descriptor, 0, serializers[0].value, lastAlertedSignals) as Map<*, *>?
                    decodedBitMask = decodedBitMask or 0b001
                }
                1 -> {
                    dismissedUntilMs = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), dismissedUntilMs)
                    decodedBitMask = decodedBitMask or 0b010
                }
                2 -> {
                    wasShown = input.decodeBooleanElement(descriptor, 2)
                    decodedBitMask = decodedBitMask or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return LiveUpdateDeliveryInfo(decodedBitMask, lastAlertedSignals, dismissedUntilMs, wasShown)
    }

    /**
     * All three elements are marked optional, so input that lacks any of them still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.byair.features.live_updates.domain.LiveUpdateDeliveryInfo", this, 3).apply {
        addElement("lastAlertedSignals", true)
        addElement("dismissedUntilMs", true)
        addElement("wasShown", true)
    }

    /**
     * The order must match the element indices. dismissedUntilMs uses the nullable Long
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LiveUpdateDeliveryInfo.childSerializers[0].value, Long.serializer().nullable, Boolean.serializer())
}
