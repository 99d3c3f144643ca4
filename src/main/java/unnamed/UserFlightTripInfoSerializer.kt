/*
 * Converts TripPurposeType values to and from a structured format through encoder and decoder
 * calls, using a descriptor that lists five named elements. Decoding reads elements in whatever
 * order the input gives them and records which ones it saw in a bitmask. It then passes that mask
 * to the TripPurposeType constructor so that absent elements can take defaults. Encoding always
 * writes base, but writes each of the other four only when the format asks for defaults or the
 * value differs from its default. Both directions look up element serializers in
 * TripPurposeType.serializers by position, so that array must follow the descriptor's element
 * order.
 */
package unnamed

import java.util.Collections
import kotlinx.serialization.UnknownFieldException

object UserFlightTripInfoSerializer : ClassSerializer<TripPurposeType> {
    /**
     * Only base is added as non-optional; the other four are optional, so input may leave them
     * out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.UserFlightTripInfo", this, 5).apply {
        addElement("base", false)
        addElement("purpose", true)
        addElement("sources", true)
        addElement("status", true)
        addElement("notificationLevel", true)
    }

    override fun childSerializers(): Array<Serializer<*>> {
        val f = TripPurposeType.serializers
        // Only the fifth serializer is wrapped with BaseHandle.nullable, because notificationLevel
        // is the only element that can hold null.
        return arrayOf(f[0].value, f[1].value, f[2].value, f[3].value, BaseHandle.nullable(f[4].value))
    }

    override fun deserialize(decoder: Decoder): TripPurposeType {
        val composite = decoder.beginStructure(descriptor)
        val f = TripPurposeType.serializers

        // One bit per element that was read; the constructor fills in defaults for the rest
        var seen = 0
        var base: FlightTripBase? = null
        var purpose: TripPurposeType.TripPurpose? = null
        var sources: List<TripSource>? = null
        var status: ActivityState? = null
        var notificationLevel: AlertSettings.AlertLevel? = null

        // decodeElementIndex yields the next element's index, or -1 when the structure ends; any
        // index outside 0..4 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Passing the current value as the previous one lets a repeated element be
                    // decoded against what was already read.
                    base = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        f[0].value as Serializer<FlightTripBase>,
                        base
                    )
                    // Each element sets its own bit; for example, reading only base and status
                    // leaves seen = 1 or 8 = 9.
                    seen = seen or 1
                }
                1 -> {
                    purpose = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        f[1].value as Serializer<TripPurposeType.TripPurpose>,
                        purpose
                    )
                    seen = seen or 2
                }
                2 -> {
                    sources = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        f[2].value as Serializer<List<TripSource>>,
                        sources
                    )
                    seen = seen or 4
                }
                3 -> {
                    status = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        f[3].value as Serializer<ActivityState>,
                        status
                    )
                    seen = seen or 8
                }
                4 -> {
                    // The nullable variant accepts an explicit null in the input.
                    notificationLevel = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        f[4].value as Serializer<AlertSettings.AlertLevel>,
                        notificationLevel
                    )
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop so the decoder closes the structure before the object
        // is built.
        composite.endStructure(descriptor)
        return TripPurposeType(
            seen,
            base,
            purpose,
            sources,
            status,
            notificationLevel
        )
    }

    override fun serialize(encoder: ValueEncoder, value: TripPurposeType) {
        val composite = encoder.beginStructure(descriptor)
        val f = TripPurposeType.serializers

        // base has no default, so it is written unconditionally.
        composite.encodeSerializableElement(
            descriptor,
            0,
            f[0].value as Serializer<FlightTripBase>,
            value.base
        )

        // A purpose of None is left out unless the format requests defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
            value.purpose != TripPurposeType.TripPurpose.None) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                f[1].value as Serializer<TripPurposeType.TripPurpose>,
                value.purpose
            )
        }
        // The comparison uses list equality, so listOf(TripSource.Regular) is left out, while an
        // empty list or a two-item list is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) ||
            value.sources != Collections.singletonList(TripSource.Regular)) {
            composite.encodeSerializableElement(
                descriptor,
                2,
                f[2].value as Serializer<List<TripSource>>,
                value.sources
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) ||
            value.status != ActivityState.Active) {
            composite.encodeSerializableElement(
                descriptor,
                3,
                f[3].value as Serializer<ActivityState>,
                value.status
            )
        }
        // A null level is left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.notificationLevel != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                f[4].value as Serializer<AlertSettings.AlertLevel>,
                value.notificationLevel
            )
        }
        composite.endStructure(descriptor)
    }
}
