/*
 * Converts WorstDelayInfo to and from a nine-element kotlinx.serialization structure. The
 * descriptor fixes each element's name and index, childSerializers supplies the serializer for
 * each index, and deserialize and serialize use those same indices, so all four must stay aligned.
 * Decoding accepts elements in any order, records which ones arrived in a bitmask and rejects
 * input missing any required element. Encoding writes elements in index order and may leave out
 * airlineImageInfo when it holds the same empty default that decoding substitutes.
 */
package unnamed

import java.time.LocalDate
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object WorstDelayInfoSerializer :
    GeneratedSerializer<UserFlightFullStatsDelayInfo.WorstDelayInfo> {

    /**
     * The nine passed here is the element count and must equal the number of addElement calls; the
     * order of those calls assigns indices 0 to 8.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.user.UserFlightFullStatsDelayInfo.WorstDelayInfo",
            this,
            9
        ).apply {
            addElement("flightIata", isOptional = false)
            addElement("delayMinutes", isOptional = false)
            addElement("departureIata", isOptional = false)
            addElement("arrivalIata", isOptional = false)
            addElement("airlineName", isOptional = false)
            // Only index 5 is marked optional, which matches the mask check in deserialize.
            addElement("airlineImageInfo", isOptional = true)
            addElement("date", isOptional = false)
            addElement("flightId", isOptional = false)
            addElement("codeshareId", isOptional = false)
        }

    /**
     * Entries are positional: entry n serializes element n, so reordering elements means
     * reordering this array too.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        BriefAirlineInfoImageSerializer,
        LocalDateSerializer,
        Long.serializer(),
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): UserFlightFullStatsDelayInfo.WorstDelayInfo {
        val descriptor_ = descriptor
        val structureDecoder = decoder.beginStructure(descriptor_)

        // Поля для накопления
        var seen = 0
        var flightIata: String? = null
        // delayMinutes and flightId start at 0 because they are primitives; that 0 never reaches
        // the result, since the mask check rejects input lacking their bits.
        var delayMinutes: Int = 0
        var departureIata: String? = null
        var arrivalIata: String? = null
        var airlineName: String? = null
        var airlineImageInfo: AirlineImage? = null
        var date: LocalDate? = null
        var flightId: Long = 0
        // codeshareId must be present but may be null, so a null here after decoding means the
        // input carried an explicit null.
        var codeshareId: Long? = null

        // Reads until DECODE_DONE; a repeated key overwrites the earlier value and sets the same
        // bit again.
        while (true) {
            when (val index = structureDecoder.decodeElementIndex(descriptor_)) {
                0 -> {
                    flightIata = structureDecoder.decodeStringElement(descriptor_, 0)
                    // Each index sets bit 1 shl index, so index 0 sets 0x1 and index 8 sets 0x100.
                    seen = seen or 0x1
                }

                1 -> {
                    delayMinutes = structureDecoder.decodeIntElement(descriptor_, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    departureIata = structureDecoder.decodeStringElement(descriptor_, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    arrivalIata = structureDecoder.decodeStringElement(descriptor_, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    airlineName = structureDecoder.decodeStringElement(descriptor_, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    airlineImageInfo = structureDecoder.decodeSerializableElement(
                        descriptor_,
                        5,
                        BriefAirlineInfoImageSerializer,
                        airlineImageInfo
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    date = structureDecoder.decodeSerializableElement(
                        descriptor_,
                        6,
                        LocalDateSerializer,
                        date
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    flightId = structureDecoder.decodeLongElement(descriptor_, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    codeshareId = structureDecoder.decodeNullableSerializableElement(
                        descriptor_,
                        8,
                        Long.serializer(),
                        codeshareId
                    )
                    seen = seen or 0x100
                }

                // DECODE_DONE ends the loop; any other index outside 0 to 8 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        structureDecoder.endStructure(descriptor_)

        // Every element except airlineImageInfo is required
        if ((seen and 0x1DF) != 0x1DF) {
            // 0x1DF is all nine bits (0x1FF) minus 0x20 for airlineImageInfo. Example: input with
            // every element but date gives seen 0x1BF; 0x1BF and 0x1DF is 0x19F, which differs, so
            // this throws naming the missing field.
            throwMissingFieldException(seen, 0x1DF, descriptor_)
        }

        // Past the mask check every required field was assigned, so the !! assertions hold; an
        // absent image becomes AirlineImage(null, null).
        return UserFlightFullStatsDelayInfo.WorstDelayInfo(
            flightIata = flightIata!!,
            delayMinutes = delayMinutes,
            departureIata = departureIata!!,
            arrivalIata = arrivalIata!!,
            airlineName = airlineName!!,
            airlineImageInfo = airlineImageInfo ?: AirlineImage(null, null),
            date = date!!,
            flightId = flightId,
            codeshareId = codeshareId
        )
    }

    /**
     * Writes elements in index order using the same serializers listed in childSerializers.
     */
    override fun serialize(
        encoder: Encoder,
        value: UserFlightFullStatsDelayInfo.WorstDelayInfo
    ) {
        val descriptor_ = descriptor
        val structureEncoder = encoder.beginStructure(descriptor_)

        structureEncoder.encodeStringElement(descriptor_, 0, value.flightIata)
        structureEncoder.encodeIntElement(descriptor_, 1, value.delayMinutes)
        structureEncoder.encodeStringElement(descriptor_, 2, value.departureIata)
        structureEncoder.encodeStringElement(descriptor_, 3, value.arrivalIata)
        structureEncoder.encodeStringElement(descriptor_, 4, value.airlineName)
        // Skips the image when it equals AirlineImage(null, null), unless the format asks for
        // defaults; deserialize turns the missing element back into that value, so the round trip
        // keeps it.
        if (structureEncoder.shouldEncodeElementDefault(descriptor_, 5) || value.airlineImageInfo != AirlineImage(null, null)) {
            structureEncoder.encodeSerializableElement(
                descriptor_,
                5,
                BriefAirlineInfoImageSerializer,
                value.airlineImageInfo
            )
        }
        structureEncoder.encodeSerializableElement(
            descriptor_,
            6,
            LocalDateSerializer,
            value.date
        )
        structureEncoder.encodeLongElement(descriptor_, 7, value.flightId)
        // codeshareId is written even when null, so decoding still sets its required bit.
        structureEncoder.encodeNullableSerializableElement(
            descriptor_,
            8,
            Long.serializer(),
            value.codeshareId
        )

        structureEncoder.endStructure(descriptor_)
    }
}
