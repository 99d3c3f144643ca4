/*
 * Hand-written kotlinx serializer for UserFlightTripConnectionInfo.Common with thirteen elements.
 * The descriptor, childSerializers, deserialize and serialize all use the same index order, from
 * riskType at 0 to id at 12, so adding or moving a field means changing all four together.
 * Decoding reads elements in whatever order the format yields them and records each one in a bit
 * mask that goes to the constructor. Encoding always writes elements 0 to 11 and leaves id out
 * when it equals the default built from the two ids.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer belongs to the internal serialization API, which is why the opt-in is
 * needed.
 */
@OptIn(InternalSerializationApi::class)
object UserFlightTripConnectionInfoCommonSerializer : GeneratedSerializer<UserFlightTripConnectionInfo.Common> {
    /**
     * Nullable element types make those elements' descriptors nullable. id is the only optional
     * element, so a format may leave it out of the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.obletro.domain.flights.UserFlightTripConnectionInfo.Common") {
        element<RiskType>("riskType")
        element<Float>("relaxIndex")
        element<String?>("fromTerminal")
        element<String?>("fromGate")
        element<String?>("toTerminal")
        element<String?>("toGate")
        element<Long>("minConnectionTimeMinutes")
        element<AirportInfo>("airportInfo")
        element<AirlineContactsInfo?>("airlineContacts")
        element<Long>("durationMinutes")
        element<Long>("toId")
        element<Long>("fromId")
        element<String>("id", isOptional = true)
    }

    /**
     * Must list one serializer per descriptor element, index for index; the nullable wrappers
     * match elements 2 to 5 and element 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RiskType.serializer(),
        Float.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        AirportInfo.serializer(),
        AirlineContactsInfo.serializer().nullable,
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): UserFlightTripConnectionInfo.Common = decoder.decodeStructure(descriptor) {
        // Bit mask of the elements read; the constructor checks it for missing fields
        var seen = 0
        // riskType and airportInfo start as null even though their element types are non-null; if
        // the input lacks them, they reach the constructor as null with their bits clear.
        var riskType: RiskType? = null
        // Primitive elements stay at zero until their index is read.
        var relaxIndex: Float = 0f
        var fromTerminal: String? = null
        var fromGate: String? = null
        var toTerminal: String? = null
        var toGate: String? = null
        var minConnectionTimeMinutes: Long = 0L
        var airportInfo: AirportInfo? = null
        var airlineContacts: AirlineContactsInfo? = null
        var durationMinutes: Long = 0L
        var tempToId: Long = 0L
        var tempFromId: Long = 0L
        // tempId stays null and bit 0x1000 stays clear when the input has no id.
        var tempId: String? = null

        while (true) {
            // Indices come in the order the format yields them, not necessarily 0 to 12.
            // DECODE_DONE ends the loop, and any index outside 0..12 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current value is passed as the previous value, which lets the format
                    // build on an element that appears more than once.
                    riskType = decodeSerializableElement(descriptor, 0, RiskType.serializer(), riskType)
                    // Each index sets bit 1 shl index; for example, reading only riskType,
                    // relaxIndex and id gives 0x1 or 0x2 or 0x1000 = 0x1003.
                    seen = seen or 0x1
                }
                1 -> {
                    relaxIndex = decodeFloatElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    fromTerminal = decodeNullableSerializableElement(descriptor, 2, String.serializer(), fromTerminal)
                    seen = seen or 0x4
                }
                3 -> {
                    fromGate = decodeNullableSerializableElement(descriptor, 3, String.serializer(), fromGate)
                    seen = seen or 0x8
                }
                4 -> {
                    toTerminal = decodeNullableSerializableElement(descriptor, 4, String.serializer(), toTerminal)
                    seen = seen or 0x10
                }
                5 -> {
                    toGate = decodeNullableSerializableElement(descriptor, 5, String.serializer(), toGate)
                    seen = seen or 0x20
                }
                6 -> {
                    minConnectionTimeMinutes = decodeLongElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    airportInfo = decodeSerializableElement(descriptor, 7, AirportInfo.serializer(), airportInfo)
                    seen = seen or 0x80
                }
                8 -> {
                    airlineContacts = decodeNullableSerializableElement(descriptor, 8, AirlineContactsInfo.serializer(), airlineContacts)
                    seen = seen or 0x100
                }
                9 -> {
                    durationMinutes = decodeLongElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    tempToId = decodeLongElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    tempFromId = decodeLongElement(descriptor, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    tempId = decodeStringElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // seen comes first, and the other arguments follow descriptor order, with the decoded ids
        // and id passed as tempToId, tempFromId and tempId.
        UserFlightTripConnectionInfo.Common(
            seen,
            riskType,
            relaxIndex,
            fromTerminal,
            fromGate,
            toTerminal,
            toGate,
            minConnectionTimeMinutes,
            airportInfo,
            airlineContacts,
            durationMinutes,
            tempToId,
            tempFromId,
            tempId
        )
    }

    override fun serialize(encoder: Encoder, value: UserFlightTripConnectionInfo.Common) {
        // Elements are written in index order, and the nullable ones go through
        // encodeNullableSerializableElement so that null values are accepted.
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, RiskType.serializer(), value.riskType)
            encodeFloatElement(descriptor, 1, value.relaxIndex)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.fromTerminal)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fromGate)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.toTerminal)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.toGate)
            encodeLongElement(descriptor, 6, value.minConnectionTimeMinutes)
            encodeSerializableElement(descriptor, 7, AirportInfo.serializer(), value.airportInfo)
            encodeNullableSerializableElement(descriptor, 8, AirlineContactsInfo.serializer(), value.airlineContacts)
            encodeLongElement(descriptor, 9, value.durationMinutes)
            encodeLongElement(descriptor, 10, value.toId)
            encodeLongElement(descriptor, 11, value.fromId)
            // id is skipped when it equals fromId and toId joined by an underscore, unless the
            // format asks for defaults. With fromId 5 and toId 9, an id of "5_9" writes nothing,
            // while an id of "x" is written.
            if (shouldEncodeElementDefault(descriptor, 12) || value.id != "${value.fromId}_${value.toId}") {
                encodeStringElement(descriptor, 12, value.id)
            }
        }
    }
}
