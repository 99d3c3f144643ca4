/*
 * Hand-written kotlinx.serialization serializer for ManualTransfer with eight elements in a fixed
 * order. The descriptor's element indices, the childSerializers array and the index cases in
 * deserialize and serialize must line up, so changing one element means changing all four places.
 * Decoding takes elements in whatever order the decoder yields them, records which arrived in a
 * bit mask, and hands that mask to ManualTransfer's constructor with the values. Encoding writes
 * every element in index order, except that id may be left out.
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

@OptIn(InternalSerializationApi::class)
object UserFlightTripConnectionInfoManualSerializer : GeneratedSerializer<ManualTransfer> {
    /**
     * Only id, index 7, is declared optional; the other seven elements are declared required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.UserFlightTripConnectionInfo.Manual", this, 8).apply {
        addElement("overlap", false)
        addElement("distance", false)
        addElement("fromAirport", false)
        addElement("toAirport", false)
        addElement("durationMinutes", false)
        addElement("toId", false)
        addElement("fromId", false)
        addElement("id", true)
    }

    /**
     * Entry i is the serializer for element i; distance uses slot 1 of ManualTransfer.serializers,
     * the same slot that deserialize and serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ManualTransfer.serializers
        return arrayOf<KSerializer<*>>(
            Boolean.serializer(),
            serializers[1].value,
            AirportInfoSerializer,
            AirportInfoSerializer,
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ManualTransfer {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        val serializers = ManualTransfer.serializers
        var overlap = false
        // Object-typed elements stay untyped until the constructor call, and each decode of the
        // same index gets the previous value back.
        var distance: Any? = null
        var fromAirport: Any? = null
        var toAirport: Any? = null
        var id: Any? = null
        // Absent primitives stay false or 0, so the mask is the only record of whether they were
        // actually read.
        var durationMinutes: Long = 0
        var toId: Long = 0
        var fromId: Long = 0
        // bit n is set once element n has been read
        var seenMask = 0
        // Loop flag, cleared when the decoder reports DECODE_DONE.
        var reading = 1
        while (reading != 0) {
            // Example: input holding only overlap and id sets bits 0 and 7, giving seenMask 1 +
            // 128 = 129.
            val decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)
            // Any index outside 0..7 that is not DECODE_DONE ends decoding with
            // UnknownFieldException.
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> reading = 0
                0 -> { overlap = beginStructure.decodeBooleanElement(serialDesc, 0); seenMask = seenMask or 1 }
                1 -> { distance = beginStructure.decodeSerializableElement(serialDesc, 1, serializers[1].value, distance); seenMask = seenMask or 2 }
                2 -> { fromAirport = beginStructure.decodeSerializableElement(serialDesc, 2, AirportInfoSerializer, fromAirport); seenMask = seenMask or 4 }
                3 -> { toAirport = beginStructure.decodeSerializableElement(serialDesc, 3, AirportInfoSerializer, toAirport); seenMask = seenMask or 8 }
                4 -> { durationMinutes = beginStructure.decodeLongElement(serialDesc, 4); seenMask = seenMask or 16 }
                5 -> { toId = beginStructure.decodeLongElement(serialDesc, 5); seenMask = seenMask or 32 }
                6 -> { fromId = beginStructure.decodeLongElement(serialDesc, 6); seenMask = seenMask or 64 }
                7 -> { id = beginStructure.decodeStringElement(serialDesc, 7); seenMask = seenMask or 128 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed only after the loop has finished and before the object is built.
        beginStructure.endStructure(serialDesc)
        // The casts assume each slot holds either null or the type its serializer produced.
        return ManualTransfer(seenMask, overlap, distance as FlightSerialMeta.Distance?, fromAirport as AirportInfo?, toAirport as AirportInfo?, durationMinutes, toId, fromId, id as String?)
    }

    /**
     * Writes elements 0 to 6 unconditionally, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: ManualTransfer) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        val serializers = ManualTransfer.serializers
        beginStructure.encodeBooleanElement(serialDesc, 0, value.overlap)
        // The slot-1 serializer is cast to accept the distance value as Any?.
        beginStructure.encodeSerializableElement(serialDesc, 1, serializers[1].value as KSerializer<Any?>, value.distance)
        beginStructure.encodeSerializableElement(serialDesc, 2, AirportInfoSerializer, value.fromAirport)
        beginStructure.encodeSerializableElement(serialDesc, 3, AirportInfoSerializer, value.toAirport)
        beginStructure.encodeLongElement(serialDesc, 4, value.durationMinutes)
        beginStructure.encodeLongElement(serialDesc, 5, value.toId)
        beginStructure.encodeLongElement(serialDesc, 6, value.fromId)
        // id is only written when it differs from its default "fromId_toId"
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || value.id != "${value.fromId}_${value.toId}") {
            beginStructure.encodeStringElement(serialDesc, 7, value.id)
        }
        // Closes the structure whether or not id was written.
        beginStructure.endStructure(serialDesc)
    }
}
