/*
 * Converts FlightDetailsTimelineObj.Window2 to and from the kotlinx.serialization encoder and
 * decoder model. The static descriptor names four elements; childSerializers supplies their
 * serializers in the same index order. deserialize reads elements by index until the decoder
 * signals the end, and serialize writes all four in order. startTime and endTime go through the
 * date-time serializer directly, while realEndTime and overdue are handled as nullable.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DepartureTimelineObjSerializer implements ClassSerializer {
    public static final DepartureTimelineObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DepartureTimelineObjSerializer departureTimelineObjSerializer = new DepartureTimelineObjSerializer();
        INSTANCE = departureTimelineObjSerializer;
        // The 4 is the element count and has to match the addElement calls below and the index
        // branches in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.DepartureTimelineObj", departureTimelineObjSerializer, 4);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("realEndTime", false);
        pluginGeneratedSerialDescriptor.addElement("overdue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        ZonedDateTimeSerializer dateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // The order matches element indices 0 to 3; the last two are wrapped by
        // BaseHandle.wrapForSerialization, matching the nullable decode and encode calls for
        // indices 2 and 3.
        return new Serializer[]{dateTimeSerializer, dateTimeSerializer, BaseHandle.wrapForSerialization(dateTimeSerializer), BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        ZonedDateTime startTime = null;
        ZonedDateTime endTime = null;
        ZonedDateTime realEndTime = null;
        Boolean overdue = null;
        boolean reading = true;
        // Bit mask of the fields seen: 1 startTime, 2 endTime, 4 realEndTime, 8 overdue. For
        // example, input holding only startTime and overdue gives 1|8 = 9, which is passed to the
        // Window2 constructor.
        int presentFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE), which
            // ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, and a repeated key is decoded
                // again, with the later occurrence replacing the earlier one.
                startTime = (ZonedDateTime) composite.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                presentFields |= 1;
            } else if (index == 1) {
                endTime = (ZonedDateTime) composite.decodeSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, endTime);
                presentFields |= 2;
            } else if (index == 2) {
                realEndTime = (ZonedDateTime) composite.decodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, realEndTime);
                presentFields |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                overdue = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, overdue);
                presentFields |= 8;
            }
        }
        // endStructure follows the loop so the decoder can close the object before the result is
        // built.
        composite.endStructure(serialDescriptor);
        return new FlightDetailsTimelineObj.Window2(presentFields, startTime, endTime, realEndTime, overdue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightDetailsTimelineObj.Window2 timeline = (FlightDetailsTimelineObj.Window2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written unconditionally, including a null realEndTime or overdue.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ZonedDateTimeSerializer dateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        composite.encodeSerializableElement(serialDescriptor, 0, dateTimeSerializer, timeline.startTime);
        composite.encodeSerializableElement(serialDescriptor, 1, dateTimeSerializer, timeline.endTime);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, dateTimeSerializer, timeline.realEndTime);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, timeline.overdue);
        composite.endStructure(serialDescriptor);
    }
}
