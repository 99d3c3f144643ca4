/*
 * Converts CompensationFlightInfo.FlightInfo to and from kotlinx.serialization formats as an
 * eleven-element structure. The descriptor's element order defines the indices used by
 * deserialize, serialize and childSerializers, so all three must change together. Decoding reads
 * elements in any order, marks each in an Int bitmask and rejects unknown indices. It requires the
 * first nine elements before it builds the object. The two optional elements get defaults on
 * decode, and serialize omits each one when it already matches what decoding would rebuild. The
 * isReview default is derived from the decoded type rather than being a constant.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CompensationFlightInfoSerializer : GeneratedSerializer<CompensationFlightInfo.FlightInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.obletro.domain.user.CompensationFlightInfo.FlightInfo", this, 11).apply {
            addElement("id", false)
            addElement("date", false)
            addElement("code", false)
            addElement("arrivalCity", false)
            addElement("claimAmount", false)
            addElement("currency", false)
            addElement("deeplink", false)
            addElement("airline", false)
            addElement("type", false)
            addElement("confirmation", true)
            addElement("isReview", true)
        }

    /**
     * Position i holds the serializer for element i, so the date goes through ServerDateSerializer
     * and the currency through CurrencyInfoSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        ServerDateSerializer,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        CurrencyInfoSerializer,
        String.serializer(),
        BriefAirlineInfoSerializer,
        ReviewStatus.serializer(),
        CompensationFlightInfo.FlightTrigger.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): CompensationFlightInfo.FlightInfo {
        decoder.beginStructure(descriptor).apply {
            // One bit per element, bit i for index i. A payload with all eleven elements yields
            // 0x7FF.
            var bitmask = 0
            // Primitives start at zero or false, so only the bitmask, not these values, shows
            // whether they were read.
            var id = 0L
            var date: LocalDate? = null
            var code: String? = null
            var arrivalCity: String? = null
            var claimAmount = 0
            var currency: CurrencyPair? = null
            var deeplink: String? = null
            var airline: BriefAirlineInfo? = null
            var type: ReviewStatus? = null
            var confirmation: CompensationFlightInfo.FlightTrigger? = null
            var isReview = false
            var readNext = true
            while (readNext) {
                when (val elemIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readNext = false

                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                        bitmask = bitmask or 0x1
                    }

                    1 -> {
                        // Passing the current value lets a repeated element see the earlier one
                        // instead of null.
                        date = decodeSerializableElement(descriptor, 1, ServerDateSerializer, date)
                        bitmask = bitmask or 0x2
                    }

                    2 -> {
                        code = decodeStringElement(descriptor, 2)
                        bitmask = bitmask or 0x4
                    }

                    3 -> {
                        arrivalCity = decodeStringElement(descriptor, 3)
                        bitmask = bitmask or 0x8
                    }

                    4 -> {
                        claimAmount = decodeIntElement(descriptor, 4)
                        bitmask = bitmask or 0x10
                    }

                    5 -> {
                        currency = decodeSerializableElement(descriptor, 5, CurrencyInfoSerializer, currency)
                        bitmask = bitmask or 0x20
                    }

                    6 -> {
                        deeplink = decodeStringElement(descriptor, 6)
                        bitmask = bitmask or 0x40
                    }

                    7 -> {
                        airline = decodeSerializableElement(
                            descriptor,
                            7,
                            BriefAirlineInfoSerializer,
                            airline
                        )
                        bitmask = bitmask or 0x80
                    }

                    8 -> {
                        type = decodeSerializableElement(
                            descriptor,
                            8,
                            ReviewStatus.serializer(),
                            type
                        )
                        bitmask = bitmask or 0x100
                    }

                    9 -> {
                        confirmation = decodeSerializableElement(
                            descriptor,
                            9,
                            CompensationFlightInfo.FlightTrigger.serializer(),
                            confirmation
                        )
                        bitmask = bitmask or 0x200
                    }

                    10 -> {
                        isReview = decodeBooleanElement(descriptor, 10)
                        bitmask = bitmask or 0x400
                    }

                    else -> throw UnknownFieldException(elemIndex)
                }
            }
            endStructure(descriptor)
            // Elements 0..8 are required; 9 and 10 fall back to their defaults.
            if ((bitmask and 0x1FF) != 0x1FF) {
                // 0x1FF covers bits 0 through 8. Example: a payload without deeplink leaves bit
                // 0x40 clear, so the mask is 0x1BF and this throws with the missing names.
                throwMissingFieldException(bitmask, 0x1FF, descriptor)
            }
            // The !! assertions hold for indices 1 to 8 because the mask check passed. An absent
            // isReview becomes true only when type is ReviewStatus.Review. Because type may arrive
            // after isReview in the input, that default can only be computed once the loop has
            // finished.
            return CompensationFlightInfo.FlightInfo(
                id,
                date!!,
                code!!,
                arrivalCity!!,
                claimAmount,
                currency!!,
                deeplink!!,
                airline!!,
                type!!,
                if ((bitmask and 0x200) == 0) CompensationFlightInfo.FlightTrigger.ByTimer() else confirmation!!,
                if ((bitmask and 0x400) == 0) type == ReviewStatus.Review else isReview
            )
        }
    }

    override fun serialize(encoder: Encoder, value: CompensationFlightInfo.FlightInfo) {
        encoder.beginStructure(descriptor).apply {
            // The required elements 0 to 8 are written unconditionally in index order.
            encodeLongElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, ServerDateSerializer, value.date)
            encodeStringElement(descriptor, 2, value.code)
            encodeStringElement(descriptor, 3, value.arrivalCity)
            encodeIntElement(descriptor, 4, value.claimAmount)
            encodeSerializableElement(descriptor, 5, CurrencyInfoSerializer, value.currency)
            encodeStringElement(descriptor, 6, value.deeplink)
            encodeSerializableElement(descriptor, 7, BriefAirlineInfoSerializer, value.airline)
            encodeSerializableElement(
                descriptor,
                8,
                ReviewStatus.serializer(),
                value.type
            )
            // confirmation is skipped when it equals ByTimer(), the same value decoding
            // substitutes when it is absent, so the round trip is lossless unless the format asks
            // for defaults.
            if (shouldEncodeElementDefault(descriptor, 9) ||
                value.confirmation != CompensationFlightInfo.FlightTrigger.ByTimer()
            ) {
                encodeSerializableElement(
                    descriptor,
                    9,
                    CompensationFlightInfo.FlightTrigger.serializer(),
                    value.confirmation
                )
            }
            // review is written only when it differs from what decoding would derive from type.
            // Example: type Review with review true is omitted and rebuilt as true, while any
            // other type with review true is written.
            if (shouldEncodeElementDefault(descriptor, 10) || value.review != (value.type == ReviewStatus.Review)) {
                encodeBooleanElement(descriptor, 10, value.review)
            }
            endStructure(descriptor)
        }
    }
}
