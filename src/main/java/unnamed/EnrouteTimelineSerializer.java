/*
 * kotlinx.serialization serializer that reads and writes a Range with five elements: startTime,
 * realStartTime, endTime, realEndTime and overdue. The static descriptor fixes the element names
 * and indices 0-4. childSerializers, deserialize and serialize all address elements by those
 * indices, so the four must change together. startTime and endTime go through the plain element
 * calls; the other three go through the nullable ones.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EnrouteTimelineSerializer implements ClassSerializer {
    public static final EnrouteTimelineSerializer INSTANCE = new EnrouteTimelineSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must match the number of addElement calls, and the order of those
        // calls defines indices 0-4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.EnrouteTimelineObj", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("realStartTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("realEndTime", false);
        pluginGeneratedSerialDescriptor.addElement("overdue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Order follows the descriptor. Indices 1, 3 and 4 are wrapped, matching the nullable
        // decode and encode calls used for those same indices.
        return new Serializer[]{zonedDateTimeSerializer, BaseHandle.wrapForSerialization(zonedDateTimeSerializer), zonedDateTimeSerializer, BaseHandle.wrapForSerialization(zonedDateTimeSerializer), BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE)};
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ZonedDateTime startTime = null;
        ZonedDateTime realStartTime = null;
        ZonedDateTime endTime = null;
        ZonedDateTime realEndTime = null;
        Boolean overdue = null;
        // Bit mask of decoded elements: bit k is set when element k was read. For example, only
        // startTime and endTime gives 1|4 = 5. The mask is handed to the Range constructor with
        // the values.
        int i = 0;
        boolean z = true;
        // Runs until decodeElementIndex returns -1, the end of the structure. The branches accept
        // indices in whatever order the decoder reports them.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The current value is passed back as the previous value, so a repeated
                    // element replaces it.
                    startTime = (ZonedDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    realStartTime = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, realStartTime);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    endTime = (ZonedDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, endTime);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    realEndTime = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, realEndTime);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    overdue = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, overdue);
                    i |= 16;
                } else {
                    // Any index outside 0-4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        // Closes the structure after the loop and before the Range is built.
        beginStructure.endStructure(serialDescriptor);
        return new Range(i, startTime, realStartTime, endTime, realEndTime, overdue);
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        Range range = (Range) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(serialDescriptor);
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Writes in descriptor index order. The nullable elements use the nullable encode call, so
        // a null realStartTime, realEndTime or overdue can be written.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, zonedDateTimeSerializer, range.startTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, zonedDateTimeSerializer, range.realStartTime);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, zonedDateTimeSerializer, range.endTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, zonedDateTimeSerializer, range.realEndTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, range.overdue);
        beginStructure.endStructure(serialDescriptor);
    }
}
