/*
 * Converts FlightsSearchResultHistoryInfoByFlightCode to and from any kotlinx.serialization
 * format, and reproduces the data class's defaults. The descriptor fixes six elements by index:
 * flightCode, airlineCode, airlineName, airlineId, airlineImage and flightIata. childSerializers,
 * deserialize and serialize all rely on that order. Decoding reads elements in any order into
 * nullable locals and then builds the object. It throws MissingFieldException for an absent
 * required element and fills the two optional ones with their defaults. Encoding always writes the
 * four required elements and may skip the optional ones.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object FlightsSearchResultHistoryInfoByFlightCodeSerializer :
        GeneratedSerializer<unnamed.FlightsSearchResultHistoryInfoByFlightCode> {

    /**
     * Formats can record this serial name as the type name, so changing it can stop previously
     * encoded data from decoding.
     */
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("ru.obletro.domain.flights.FlightsSearchResultHistoryInfo.ByFlightCode") {
                element("flightCode", String.serializer().descriptor, isOptional = false)
                element("airlineCode", String.serializer().descriptor, isOptional = false)
                element("airlineName", String.serializer().descriptor, isOptional = false)
                element("airlineId", Long.serializer().descriptor, isOptional = false)
                // The last two elements are optional because deserialize supplies defaults when
                // they are absent.
                element("airlineImage", BriefAirlineInfoImageSerializer.descriptor, isOptional = true)
                element("flightIata", String.serializer().descriptor, isOptional = true)
            }

    /**
     * This array must hold one serializer per element, in descriptor order, because entries are
     * matched to elements by index.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), String.serializer(), Long.serializer(),
                    BriefAirlineInfoImageSerializer, String.serializer())

    public override fun deserialize(decoder: Decoder): unnamed.FlightsSearchResultHistoryInfoByFlightCode {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Each local stays null until its element is read, and that null is how a missing field is
        // detected after the loop.
        var flightCode: String? = null
        var airlineCode: String? = null
        var airlineName: String? = null
        var airlineId: Long? = null
        var airlineImage: Airline.AirlineImage? = null
        var flightIata: String? = null
        loop@ while (true) {
            // Indices arrive in input order, and a repeated element overwrites the value read
            // earlier.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> flightCode = input.decodeStringElement(descriptor, 0)
                1 -> airlineCode = input.decodeStringElement(descriptor, 1)
                2 -> airlineName = input.decodeStringElement(descriptor, 2)
                3 -> airlineId = input.decodeLongElement(descriptor, 3)
                // The previously decoded image is passed as the old value, so a format can merge a
                // repeated element into it.
                4 -> airlineImage =
                        input.decodeSerializableElement(descriptor, 4, BriefAirlineInfoImageSerializer,
                                airlineImage)
                5 -> flightIata = input.decodeStringElement(descriptor, 5)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE and before any field check, so the input is
        // fully consumed even when a MissingFieldException follows.
        input.endStructure(descriptor)
        // flightIata falls back to the decoded codes, so airlineCode "AB" and flightCode "123"
        // with no flightIata give "AB123". If either code is missing, the same
        // MissingFieldException is thrown.
        return unnamed.FlightsSearchResultHistoryInfoByFlightCode(
                flightCode = flightCode
                        ?: throw MissingFieldException("flightCode", descriptor.serialName),
                airlineCode = airlineCode
                        ?: throw MissingFieldException("airlineCode", descriptor.serialName),
                airlineName = airlineName
                        ?: throw MissingFieldException("airlineName", descriptor.serialName),
                airlineId = airlineId
                        ?: throw MissingFieldException("airlineId", descriptor.serialName),
                airlineImage = airlineImage ?: Airline.AirlineImage(null, null),
                flightIata = flightIata ?: ((airlineCode ?: throw MissingFieldException("airlineCode", descriptor.serialName))
                        + (flightCode ?: throw MissingFieldException("flightCode", descriptor.serialName))))
    }

    public override fun serialize(encoder: Encoder, value: unnamed.FlightsSearchResultHistoryInfoByFlightCode) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.flightCode)
        output.encodeStringElement(descriptor, 1, value.airlineCode)
        output.encodeStringElement(descriptor, 2, value.airlineName)
        output.encodeLongElement(descriptor, 3, value.airlineId)
        // Optional elements are written only if the format wants defaults or the value differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.airlineImage != Airline.AirlineImage(null, null))
            output.encodeSerializableElement(descriptor, 4, BriefAirlineInfoImageSerializer, value.airlineImage)
        // A flightIata equal to airlineCode + flightCode is skipped because decoding recomputes
        // it. Any other value, such as "XY1" for the codes "AB" and "1", is written out
        // explicitly.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.flightIata != (value.airlineCode + value.flightCode))
            output.encodeStringElement(descriptor, 5, value.flightIata)
        output.endStructure(descriptor)
    }
}
