/*
 * Converts FlightTimelineState.AirlinesRules.ByAirline to and from any kotlinx.serialization
 * format as a five-element structure. The descriptor fixes the element order, and deserialize,
 * serialize and childSerializers all rely on those indices. Decoding accepts elements in whatever
 * order the format yields them and records each one in a bitmask. It builds the object only after
 * checking that every required element arrived. Encoding writes elements in index order and leaves
 * out the image when it equals the default that decoding would substitute.
 */
package unnamed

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
object AirlinesRulesByAirlineSerializer : GeneratedSerializer<FlightTimelineState.AirlinesRules.ByAirline> {
    /**
     * Indices 0 to 4 follow the order of the addElement calls. The boolean marks an element
     * optional, and only airlineImageInfo is marked that way.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.AirlinesRules.ByAirline", this, 5).apply {
            addElement("airlineName", false)
            addElement("airlineImageInfo", true)
            addElement("onlineCheckIn", false)
            addElement("airportCheckIn", false)
            addElement("boarding", false)
        }

    /**
     * Position i must hold the serializer for descriptor element i, so reordering elements means
     * reordering this array too.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        BriefAirlineInfoImageSerializer,
        RulePartSerializer,
        RulePartSerializer,
        RulePartSerializer
    )

    override fun deserialize(decoder: Decoder): FlightTimelineState.AirlinesRules.ByAirline {
        decoder.beginStructure(descriptor).apply {
            // Bit i is set once element i has been read. For example, reading only airlineName and
            // boarding gives 0x11.
            var bitmask = 0
            var airlineName: String? = null
            var airlineImage: BriefAirlineInfo.Image? = null
            var onlineCheckIn: FlightTimelineState.AirlinesRules.RulePart? = null
            var airportCheckIn: FlightTimelineState.AirlinesRules.RulePart? = null
            var boarding: FlightTimelineState.AirlinesRules.RulePart? = null
            var readNext = true
            while (readNext) {
                // Any index outside 0 to 4 that the decoder reports ends decoding with
                // UnknownFieldException.
                when (val elemIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readNext = false

                    0 -> {
                        airlineName = decodeStringElement(descriptor, 0)
                        bitmask = bitmask or 0x1
                    }

                    1 -> {
                        // The current value is passed as previousValue, so a repeated element is
                        // given the earlier value rather than null.
                        airlineImage = decodeSerializableElement(
                            descriptor,
                            1,
                            BriefAirlineInfoImageSerializer,
                            airlineImage
                        )
                        bitmask = bitmask or 0x2
                    }

                    2 -> {
                        onlineCheckIn = decodeSerializableElement(
                            descriptor,
                            2,
                            RulePartSerializer,
                            onlineCheckIn
                        )
                        bitmask = bitmask or 0x4
                    }

                    3 -> {
                        airportCheckIn = decodeSerializableElement(
                            descriptor,
                            3,
                            RulePartSerializer,
                            airportCheckIn
                        )
                        bitmask = bitmask or 0x8
                    }

                    4 -> {
                        boarding = decodeSerializableElement(
                            descriptor,
                            4,
                            RulePartSerializer,
                            boarding
                        )
                        bitmask = bitmask or 0x10
                    }

                    else -> throw UnknownFieldException(elemIndex)
                }
            }
            endStructure(descriptor)
            // Elements 0, 2, 3 and 4 are required; element 1 falls back to its default.
            if ((bitmask and 0x1D) != 0x1D) {
                // Example: if boarding never arrives, the mask is 0x0F. 0x0F and 0x1D gives 0x0D,
                // so this throws and reports the absent element names.
                throwMissingFieldException(bitmask, 0x1D, descriptor)
            }
            // The !! assertions hold for elements 0, 2, 3 and 4 because the mask check passed.
            // When bit 0x2 is clear, the image becomes a fresh Image(null, null).
            return FlightTimelineState.AirlinesRules.ByAirline(
                airlineName!!,
                if ((bitmask and 0x2) == 0) BriefAirlineInfo.Image(null, null) else airlineImage!!,
                onlineCheckIn!!,
                airportCheckIn!!,
                boarding!!
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: FlightTimelineState.AirlinesRules.ByAirline
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.airlineName)
            // The image is omitted when it equals Image(null, null), the value decoding rebuilds,
            // unless the format asks for defaults. The comparison depends on Image's equals.
            if (shouldEncodeElementDefault(descriptor, 1) || value.airlineImageInfo != BriefAirlineInfo.Image(null, null)) {
                encodeSerializableElement(descriptor, 1, BriefAirlineInfoImageSerializer, value.airlineImageInfo)
            }
            encodeSerializableElement(descriptor, 2, RulePartSerializer, value.onlineCheckIn)
            encodeSerializableElement(descriptor, 3, RulePartSerializer, value.airportCheckIn)
            encodeSerializableElement(descriptor, 4, RulePartSerializer, value.boarding)
            endStructure(descriptor)
        }
    }
}
