/*
 * Hand-written kotlinx.serialization serializer for LiveUpdatesFlightsDTO with two optional
 * fields: a flight list and an update interval in minutes. The descriptor declares both elements,
 * and the element serializer for the list is taken lazily from the DTO companion. serialize omits
 * fields that hold their defaults (an empty list and 10) unless the format asks for defaults.
 * deserialize records which fields arrived in a bitmask and fills in the same defaults for the
 * rest.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object LiveUpdatesFlightsSerializer : GeneratedSerializer<LiveUpdatesFlightsDTO> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.obletro.i_flights.repository.live_updates.LiveUpdatesFlightsDTO") {
        val self = this@buildClassSerialDescriptor
        // Both elements are optional, so input missing either field still decodes.
        self.element("flights", LiveUpdatesFlightsDTO.lazySerializers[0].value.descriptor, isOptional = true)
        self.element("updateIntervalMinutes", Int.serializer().descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: LiveUpdatesFlightsDTO) {
        val dto = value
        val objOutput = encoder.beginStructure(descriptor)
        val c1 = LiveUpdatesFlightsDTO.Companion.lazySerializers
        // Default values are written only when the format asks for them
        if (objOutput.shouldEncodeElementDefault(descriptor, 0) || dto.flights != emptyList<Any?>()) {
            objOutput.encodeSerializableElement(descriptor, 0, c1[0].value as KSerializer<List<Flight>>, dto.flights)
        }
        // 10 is the default interval; for example, a DTO with interval 10 and no flights encodes
        // as an empty structure in a format that skips defaults.
        if (objOutput.shouldEncodeElementDefault(descriptor, 1) || dto.updateIntervalMinutes != 10) {
            objOutput.encodeIntElement(descriptor, 1, dto.updateIntervalMinutes)
        }
        objOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): LiveUpdatesFlightsDTO {
        val objInput = decoder.beginStructure(descriptor)
        val c = LiveUpdatesFlightsDTO.Companion.lazySerializers
        var flights: List<Flight>? = null
        var reading = true
        // Bit 1 marks flights as read and bit 2 marks updateIntervalMinutes as read.
        var seenMask = 0
        var updateIntervalMinutes = 0
        while (reading) {
            val index = objInput.decodeElementIndex(descriptor)
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected instead of being skipped.
                        throw UnknownFieldException(index)
                    }
                    updateIntervalMinutes = objInput.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                    continue
                }
                // The previous value is passed in so that a repeated field can be merged by
                // formats that support it.
                flights = objInput.decodeSerializableElement(descriptor, 0, c[0].value as KSerializer<List<Flight>>, flights)
                seenMask = seenMask or 1
                continue
            }
            reading = false
        }
        objInput.endStructure(descriptor)
        // For example, input carrying only updateIntervalMinutes = 5 leaves seenMask at 2, so
        // flights becomes an empty list and the interval is 5. A flights field decoded as null
        // also becomes an empty list.
        val e1 = if (seenMask and 1 != 0) flights ?: emptyList() else emptyList()
        val d2 = if (seenMask and 2 != 0) updateIntervalMinutes else 10
        return LiveUpdatesFlightsDTO(flights = e1, updateIntervalMinutes = d2)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val c = LiveUpdatesFlightsDTO.Companion.lazySerializers
        // The order must match the descriptor indices: the flight list at 0 and Int at 1.
        return arrayOf<KSerializer<*>>(c[0].value, Int.serializer())
    }
}
