/*
 * Converts Seat objects to and from a four-field structure with kotlinx.serialization, under the
 * serial name given in the descriptor. Encoding writes id, flightIata and airlineImage only when
 * they differ from their defaults or when the format asks for defaults, and it always writes
 * airlineName. Decoding reads fields in whatever order the decoder yields them and records which
 * ones arrived in a bit mask. It then hands that mask to the Seat constructor together with the
 * values.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FlightDetailsCodeShareOperatorInfoSerializer : GeneratedSerializer<Seat> {
    /**
     * The boolean on each element marks it optional, so only airlineName is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightDetailsCodeShareOperatorInfo", this, 4).also { c ->
        c.addElement("id", true)
        c.addElement("flightIata", true)
        c.addElement("airlineImage", true)
        c.addElement("airlineName", false)
    }

    /**
     * The order of this array must match element indexes 0 to 3 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        BriefAirlineInfoImageSerializer,
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: Seat) = encoder.beginStructure(descriptor).also { output ->
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.flightIata != "") {
            output.encodeStringElement(descriptor, 1, value.flightIata)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.airlineImage != Airline.AirlineImage(null, null)) {
            output.encodeSerializableElement(descriptor, 2, BriefAirlineInfoImageSerializer, value.airlineImage)
        }
        output.encodeStringElement(descriptor, 3, value.airlineName)
    }.endStructure(descriptor)

    override fun deserialize(decoder: Decoder): Seat {
        var airlineImage: Airline.AirlineImage? = null
        var airlineName: String? = null
        var flightIata: String? = null
        var id = 0L
        // Bit i is set when element i was read; for input holding only id and airlineName the mask
        // is 1 or 8, which is 9.
        var bitMask: Int

        decoder.beginStructure(descriptor).also { input ->
            var index = 0
            var notDone = true

            while (notDone) {
                // A value of -1 means the decoder has no more elements; a repeated key overwrites
                // the earlier value and sets the same bit again.
                when (val bits = input.decodeElementIndex(descriptor)) {
                    -1 -> notDone = false
                    0 -> {
                        id = input.decodeLongElement(descriptor, 0)
                        index = index or 1
                    }

                    1 -> {
                        flightIata = input.decodeStringElement(descriptor, 1)
                        index = index or (1 shl 1)
                    }

                    2 -> {
                        // The airlineImage read so far is passed in as the previous value for this
                        // element.
                        airlineImage = input.decodeSerializableElement(descriptor, 2, BriefAirlineInfoImageSerializer, airlineImage)
                        index = index or (1 shl 2)
                    }

                    3 -> {
                        airlineName = input.decodeStringElement(descriptor, 3)
                        index = index or (1 shl 3)
                    }

                    else -> throw UnknownFieldException(bits)
                }
            }
            bitMask = index
        }.endStructure(descriptor)
        // Fields absent from the input arrive here as null, or as 0L for id, with their bits clear
        // in the mask.
        return Seat(bitMask, id, flightIata, airlineImage, airlineName)
    }
}
