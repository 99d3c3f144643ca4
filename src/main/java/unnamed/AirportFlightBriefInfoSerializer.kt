/*
 * Hand-written kotlinx.serialization serializer for AirportFlightBriefInfo that maps its twelve
 * properties to indexed elements 0 to 11. serialize writes them in descriptor order and leaves out
 * airlineImage when it equals Configuration(null, null), unless the format asks for defaults.
 * deserialize accepts elements in any order and records each index it sees in a bitmask. It then
 * rejects input that lacks a required element and fills in the airlineImage default. The
 * descriptor's element order must stay in step with the indices used in both methods.
 */
package unnamed

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object AirportFlightBriefInfoSerializer : KSerializer<AirportFlightBriefInfo> {

    /**
     * Element positions here are the indices 0 to 11 used by serialize and deserialize, so
     * reordering or inserting an element means renumbering both methods and the bitmask values.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.obletro.domain.flights.AirportFlightBriefInfo") {
        element("time", ZonedDateTimeSerializer.descriptor)
        element("flightIata", String.serializer().descriptor)
        element("airportIata", String.serializer().descriptor)
        element("status", FlightStatus.serializer().descriptor)
        element("cityName", String.serializer().descriptor)
        // Nullable but not optional: the key must be present, though its value may be null.
        element("realTime", ZonedDateTimeSerializer.nullable.descriptor)
        // The only optional element, so input may omit it; deserialize then substitutes
        // Configuration(null, null).
        element("airlineImage", BriefAirlineInfoImageSerializer.descriptor, isOptional = true)
        element("scheduledDepartureDate", LocalDateSerializer.descriptor)
        element("airlineId", Long.serializer().descriptor)
        element("flightNumber", String.serializer().descriptor)
        element("departureAirportId", String.serializer().descriptor)
        element("arrivalAirportId", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AirportFlightBriefInfo) {
        encoder.encodeStructure(descriptor) {
            // Compared with == against the same value deserialize uses for a missing airlineImage,
            // so a skipped element reads back as an equal value.
            val isIgnorableAirlineImage = value.airlineImage == Configuration(null, null)
            encodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer, value.time)
            encodeStringElement(descriptor, 1, value.flightIata)
            encodeStringElement(descriptor, 2, value.airportIata)
            encodeSerializableElement(descriptor, 3, FlightStatus.serializer(), value.status)
            encodeStringElement(descriptor, 4, value.cityName)
            encodeNullableSerializableElement(descriptor, 5, ZonedDateTimeSerializer, value.realTime)
            // For example, with a format whose encodeDefaults is off and an image equal to
            // Configuration(null, null), element 6 is omitted and eleven elements are written.
            if (shouldEncodeElementDefault(descriptor, 6) || !isIgnorableAirlineImage) {
                encodeSerializableElement(descriptor, 6, BriefAirlineInfoImageSerializer, value.airlineImage)
            }
            encodeSerializableElement(descriptor, 7, LocalDateSerializer, value.scheduledDepartureDate)
            encodeLongElement(descriptor, 8, value.airlineId)
            encodeStringElement(descriptor, 9, value.flightNumber)
            encodeStringElement(descriptor, 10, value.departureAirportId)
            encodeStringElement(descriptor, 11, value.arrivalAirportId)
        }
    }

    /**
     * The opt-in is required because throwMissingFieldException is internal kotlinx.serialization
     * API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AirportFlightBriefInfo = decoder.decodeStructure(descriptor) {
        // Locals stay null until their element is read; realTime may be null even when present, so
        // presence is tracked by the bitmask and not by nullness.
        var time: ZonedDateTime? = null
        var flightIata: String? = null
        var airportIata: String? = null
        var status: FlightStatus? = null
        var cityName: String? = null
        var realTime: ZonedDateTime? = null
        var airlineImage: Configuration? = null
        var scheduledDepartureDate: LocalDate? = null
        var airlineId: Long? = null
        var flightNumber: String? = null
        var departureAirportId: String? = null
        var arrivalAirportId: String? = null
        // Bit i is set once element i has been decoded, so bit 0x40 stands for airlineImage.
        var seen = 0
        while (true) {
            // Indices arrive in input order, not descriptor order; any index outside 0 to 11
            // throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The current value is passed as the previous value, so a repeated key is decoded
                // again and the later occurrence is kept.
                0 -> { time = decodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer, time); seen = seen or 0x1 }
                1 -> { flightIata = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { airportIata = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                3 -> { status = decodeSerializableElement(descriptor, 3, FlightStatus.serializer(), status); seen = seen or 0x8 }
                4 -> { cityName = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { realTime = decodeNullableSerializableElement(descriptor, 5, ZonedDateTimeSerializer, realTime); seen = seen or 0x20 }
                6 -> { airlineImage = decodeSerializableElement(descriptor, 6, BriefAirlineInfoImageSerializer, airlineImage); seen = seen or 0x40 }
                7 -> { scheduledDepartureDate = decodeSerializableElement(descriptor, 7, LocalDateSerializer, scheduledDepartureDate); seen = seen or 0x80 }
                8 -> { airlineId = decodeLongElement(descriptor, 8); seen = seen or 0x100 }
                9 -> { flightNumber = decodeStringElement(descriptor, 9); seen = seen or 0x200 }
                10 -> { departureAirportId = decodeStringElement(descriptor, 10); seen = seen or 0x400 }
                11 -> { arrivalAirportId = decodeStringElement(descriptor, 11); seen = seen or 0x800 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Every element except the optional airlineImage (bit 6) is required.
        if ((seen and 0xFBF) != 0xFBF) {
            // For example, if only arrivalAirportId is missing, seen is 0x7BF, and 0x7BF and 0xFBF
            // is 0x7BF, which is not 0xFBF. The call throws, naming the fields whose mask bits are
            // unset.
            throwMissingFieldException(seen, 0xFBF, descriptor)
        }
        // Passing the mask check means every required local was assigned a non-null value, so the
        // !! assertions cannot fail here.
        AirportFlightBriefInfo(
            time!!,
            flightIata!!,
            airportIata!!,
            status!!,
            cityName!!,
            realTime,
            airlineImage ?: Configuration(null, null),
            scheduledDepartureDate!!,
            airlineId!!,
            flightNumber!!,
            departureAirportId!!,
            arrivalAirportId!!,
        )
    }
}
