/*
 * Serializes FlightSearchSuggestionFlightInfo as a structure of seven indexed elements. The
 * descriptor fixes the element names by index, and childSerializers supplies one serializer per
 * index. deserialize reads elements in whatever order the decoder reports them and records each
 * index it sees as a bit in a mask, which goes to the class constructor together with the values.
 * serialize writes the elements back by index and leaves out airlineImage when it equals an image
 * with both fields null, unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FlightSearchSuggestionFlightInfoSerializer : GeneratedSerializer<FlightSearchSuggestionFlightInfo> {
    /**
     * Element names become the keys on the wire. Only airlineImage (index 4) is marked optional,
     * so it is the only element allowed to be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightSearchSuggestionFlightInfo", this, 7).apply {
        addElement("airlineIataCode", false)
        addElement("flightNumber", false)
        addElement("airlineName", false)
        addElement("arrivalCity", false)
        addElement("airlineImage", true)
        addElement("airlineId", false)
        addElement("airlineActive", false)
    }

    /**
     * The entries follow descriptor index order. Indices 3 and 5 accept null, and index 4 uses
     * BriefAirlineInfoImageSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, BriefAirlineInfoImageSerializer, Long.serializer().nullable, Boolean.serializer())

    override fun deserialize(decoder: Decoder): FlightSearchSuggestionFlightInfo {
        var flagMask: Int
        var airlineIataCode: String?
        var flightNumber: String?
        var airlineName: String?
        var arrivalCity: String?
        var airlineImage: Airline.AirlineImage?
        var airlineId: Long?
        var airlineActive: Boolean
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var decide: Int
        var reading: Boolean = true
        // These placeholder values remain for any element absent from input; flagMask is what
        // records which elements were really read.
        airlineIataCode = null
        flightNumber = null
        airlineName = null
        arrivalCity = null
        airlineImage = null
        airlineId = null
        airlineActive = false
        flagMask = 0
        // The loop runs until decodeElementIndex returns -1. Each known index stores its value and
        // sets bit 1 shl index, so reading indices 0, 1 and 4 gives a mask of 1+2+16 = 19.
        while (reading) {
            input.decodeElementIndex(this.descriptor).let {
                decide = it
                // Any index outside 0..6 raises UnknownFieldException instead of being skipped.
                when (decide) {
                    -1 -> reading = false
                    0 -> {
                        airlineIataCode = input.decodeStringElement(this.descriptor, decide)
                        flagMask = flagMask or 1
                    }
                    1 -> {
                        flightNumber = input.decodeStringElement(this.descriptor, decide)
                        flagMask = flagMask or 2
                    }
                    2 -> {
                        airlineName = input.decodeStringElement(this.descriptor, decide)
                        flagMask = flagMask or 4
                    }
                    3 -> {
                        arrivalCity = input.decodeNullableSerializableElement(this.descriptor, decide, String.serializer().nullable, arrivalCity)
                        flagMask = flagMask or 8
                    }
                    4 -> {
                        airlineImage = input.decodeSerializableElement(this.descriptor, decide, BriefAirlineInfoImageSerializer, airlineImage)
                        flagMask = flagMask or 16
                    }
                    5 -> {
                        airlineId = input.decodeNullableSerializableElement(this.descriptor, decide, Long.serializer().nullable, airlineId)
                        flagMask = flagMask or 32
                    }
                    6 -> {
                        airlineActive = input.decodeBooleanElement(this.descriptor, decide)
                        flagMask = flagMask or 64
                    }
                    else -> throw UnknownFieldException(decide)
                }
            }
        }
        // endStructure closes the structure opened by beginStructure; it must run after the last
        // element and before the object is built.
        input.endStructure(this.descriptor)
        // The mask is passed first so the constructor receives, next to the values, which of them
        // actually arrived.
        return FlightSearchSuggestionFlightInfo(flagMask, airlineIataCode, flightNumber, airlineName, arrivalCity, airlineImage, airlineId, airlineActive)
    }

    override fun serialize(encoder: Encoder, `value`: FlightSearchSuggestionFlightInfo) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, `value`.airlineIataCode)
        output.encodeStringElement(this.descriptor, 1, `value`.flightNumber)
        output.encodeStringElement(this.descriptor, 2, `value`.airlineName)
        // The nullable elements 3 and 5 are always written, even when they hold null.
        output.encodeNullableSerializableElement(this.descriptor, 3, String.serializer().nullable, `value`.arrivalCity)
        // airlineImage is written only if the format encodes defaults or the image differs from
        // one with both fields null; an empty image is otherwise left out of the output.
        if (output.shouldEncodeElementDefault(this.descriptor, 4) || ((`value`.airlineImage) != Airline.AirlineImage(null, null))) {
            output.encodeSerializableElement(this.descriptor, 4, BriefAirlineInfoImageSerializer, `value`.airlineImage)
        }
        output.encodeNullableSerializableElement(this.descriptor, 5, Long.serializer().nullable, `value`.airlineId)
        output.encodeBooleanElement(this.descriptor, 6, `value`.airlineActive)
        output.endStructure(this.descriptor)
    }
}
