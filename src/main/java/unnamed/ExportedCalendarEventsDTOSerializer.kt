/*
 * Serializer that maps ExportedCalendarEventsDTO to and from two optional elements: a map of
 * inserted events and a set of suppressed flight ids. The descriptor, childSerializers,
 * deserialize and serialize all use index 0 for the map and index 1 for the set, and take the
 * element serializers from the DTO's serializers array. Decoding records in a bitmask which
 * elements arrived and passes it to the DTO constructor. Encoding leaves out an element equal to
 * its empty value unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ExportedCalendarEventsDTOSerializer : ClassSerializer<ExportedCalendarEventsDTO> {
    /**
     * The element count of 2 must match the addElement calls below. Both elements are flagged
     * optional, so input without either key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.obletro.i_calendars.storage.export_events.ExportedCalendarEventsDTO",
        this,
        2,
    ).also {
        it.addElement("insertedEvents", true)
        it.addElement("suppressedFlightIds", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions in this array must line up with the descriptor indices, because formats look
        // up child serializers by element index.
        val serializers = ExportedCalendarEventsDTO.serializers
        return arrayOf(
            serializers[0].value as KSerializer<*>,
            serializers[1].value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): ExportedCalendarEventsDTO {
        val descriptor = descriptor
        val ds = decoder.beginStructure(descriptor)
        val serializers = ExportedCalendarEventsDTO.serializers

        var insertedEvents: Map<String, InsertedCalendarDTO>? = null
        var isFinished = false
        // Bit 0 is set when insertedEvents was read and bit 1 when suppressedFlightIds was read.
        // For example, input holding only the set yields 0b10 = 2, which goes to the constructor
        // as its first argument.
        var num = 0
        var suppressedFlightIds: Set<String>? = null

        while (!isFinished) {
            when (val index = ds.decodeElementIndex(descriptor)) {
                0 -> {
                    insertedEvents = ds.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<Map<String, InsertedCalendarDTO>>,
                        insertedEvents
                    )

                    num = num or 0b01
                }

                1 -> {
                    suppressedFlightIds = ds.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value as KSerializer<Set<String>>,
                        suppressedFlightIds
                    )

                    num = num or 0b10
                }

                // DECODE_DONE is the only way out of the loop; an index outside 0 and 1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> isFinished = true

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after every element has been read, as the decoder requires.
        ds.endStructure(descriptor)

        return ExportedCalendarEventsDTO(
            num,
            insertedEvents,
            suppressedFlightIds,
        )
    }

    override fun serialize(encoder: Encoder, value: ExportedCalendarEventsDTO) {
        val descriptor = descriptor
        val es = encoder.beginStructure(descriptor)
        val serializers = ExportedCalendarEventsDTO.serializers

        // An empty map is skipped unless the format wants defaults written. A decoder reading that
        // output then leaves bit 0 of the mask unset.
        if (es.shouldEncodeElementDefault(descriptor, 0) || value.insertedEvents != emptyMap<String, InsertedCalendarDTO>())
            es.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as KSerializer<Map<String, InsertedCalendarDTO>>,
                value.insertedEvents
            )

        // The same rule applies to the set: an empty set is omitted unless defaults are requested.
        if (es.shouldEncodeElementDefault(descriptor, 1) || value.suppressedFlightIds != emptySet<String>())
            es.encodeSerializableElement(
                descriptor,
                1,
                serializers[1].value as KSerializer<Set<String>>,
                value.suppressedFlightIds
            )

        es.endStructure(descriptor)
    }
}
