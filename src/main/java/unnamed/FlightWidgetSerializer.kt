/*
 * Serializes and deserializes FlightWidgetDTO as a structure of four optional elements: flights,
 * selectedFlightId, statsInfo and updateIntervalMinutes. The init block builds the descriptor, and
 * its element indices 0 to 3 must line up with childSerializers, the deserialize branches and the
 * serialize calls. Deserialize records which indices arrived in a bit mask and passes it, with the
 * values, to the DTO constructor. Serialize leaves out elements that still equal their defaults.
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
@Suppress("UNCHECKED_CAST")
object FlightWidgetSerializer : GeneratedSerializer<FlightWidgetDTO> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.obletro.i_flights.repository.widget.FlightWidgetDTO",
            this, 4
        )
        // The true flag marks each element optional, so input without it still decodes. Indices
        // follow the order of these calls.
        serialDescriptor.addElement("flights", true)
        serialDescriptor.addElement("selectedFlightId", true)
        serialDescriptor.addElement("statsInfo", true)
        serialDescriptor.addElement("updateIntervalMinutes", true)
        descriptor = serialDescriptor
    }

    /**
     * The order must match the element indices: the list serializer from the DTO's table at 0,
     * Long at 1, the nullable stats serializer at 2 and Int at 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val dTOSerializers = FlightWidgetDTO.serializers
        return arrayOf(
            dTOSerializers[0].value as KSerializer<*>,
            Long.serializer(),
            (dTOSerializers[2].value as KSerializer<Any>).nullable,
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): FlightWidgetDTO {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val dTOSerializers = FlightWidgetDTO.serializers
        // bit mask of the elements read so far
        var i2 = 0
        // j holds updateIntervalMinutes and l holds selectedFlightId. Elements that are never read
        // keep these zero or null starting values, and their mask bits stay unset.
        var j = 0
        var statsInfo: FlightStatsInfo? = null
        var list: List<*>? = null
        var l = 0L
        var z = true
        while (z) {
            // -1 means the structure has no more elements. Indices can arrive in any order.
            val i3: Int = beginStructure.decodeElementIndex(serialDescriptor)
            if (i3 != -1) {
                if (i3 == 0) {
                    // The previous list is passed back, so a repeated flights key is decoded
                    // against the earlier value.
                    list = beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        0,
                        dTOSerializers[0].value as KSerializer<List<*>?>,
                        list
                    )
                    // Bits 1, 2, 4 and 8 mark indices 0 to 3. For example, input with only
                    // selectedFlightId and updateIntervalMinutes gives 2 or 8 = 10.
                    i2 = i2 or 1
                } else if (i3 == 1) {
                    l = beginStructure.decodeLongElement(serialDescriptor, 1)
                    i2 = i2 or 2
                } else if (i3 == 2) {
                    statsInfo = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        dTOSerializers[2].value as KSerializer<FlightStatsInfo>,
                        statsInfo
                    )
                    i2 = i2 or 4
                } else if (i3 == 3) {
                    j = beginStructure.decodeIntElement(serialDescriptor, 3)
                    i2 = i2 or 8
                } else {
                    // Any index outside 0 to 3 fails the whole decode.
                    throw UnknownFieldException(i3)
                }
            } else {
                z = false
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // The argument order is mask, interval, id, stats, list, which differs from the element
        // order.
        return FlightWidgetDTO(i2, j, l, statsInfo, list)
    }

    override fun serialize(encoder: Encoder, obj: FlightWidgetDTO) {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val dTOSerializers = FlightWidgetDTO.serializers
        // Each element is written only when it differs from its default (empty list, -1, null, 10)
        // or when the check before || holds. Otherwise it is left out of the output.
        if (beginStructure.B() || obj.flights != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(
                serialDescriptor,
                0,
                dTOSerializers[0].value as KSerializer<List<*>>,
                obj.flights
            )
        }
        if (beginStructure.B() || obj.selectedFlightId != -1L) {
            beginStructure.encodeLongElement(serialDescriptor, 1, obj.selectedFlightId)
        }
        if (beginStructure.B() || obj.statsInfo != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                dTOSerializers[2].value as KSerializer<FlightStatsInfo>,
                obj.statsInfo
            )
        }
        if (beginStructure.B() || obj.updateIntervalMinutes != 10) {
            beginStructure.u(3, obj.updateIntervalMinutes, serialDescriptor)
        }
        beginStructure.e()
    }
}
