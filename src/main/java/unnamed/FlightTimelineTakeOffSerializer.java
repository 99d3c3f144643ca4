/*
 * kotlinx.serialization serializer for FlightTimelineState.TakeOff, whose six elements are
 * declared once in a static descriptor. deserialize accepts elements in whatever order the decoder
 * yields them. It records each index it sees as a bit in a mask and passes the mask to the TakeOff
 * constructor along with the values. serialize writes the elements in index order and skips a
 * false isOverdue unless the encoder asks for defaults. childSerializers gives one serializer per
 * element, in descriptor order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimelineTakeOffSerializer implements GeneratedSerializer {
    public static final FlightTimelineTakeOffSerializer INSTANCE = new FlightTimelineTakeOffSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count of 6 must match the six addElement calls and the indices 0–5 used by
        // deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.TakeOff", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("realStartTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("realEndTime", false);
        // isOverdue is the only element registered as optional (true), which matches the
        // conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("isOverdue", true);
        pluginGeneratedSerialDescriptor.addElement("departureGate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // The array is ordered by element index 0–5. Elements 1, 3 and 5 are wrapped by
        // wrapForSerialization, and these are the same three that deserialize reads with
        // decodeNullableSerializableElement.
        return new Serializer[]{zonedDateTimeSerializer, BaseHandle.wrapForSerialization(zonedDateTimeSerializer), zonedDateTimeSerializer, BaseHandle.wrapForSerialization(zonedDateTimeSerializer), BooleanSerializer.INSTANCE, BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i4 collects the decoded elements: index n sets bit 1<<n. Input holding only startTime
        // and endTime gives 1 | 4 = 5.
        int i4 = 0;
        boolean z = false;
        ZonedDateTime zonedDateTime = null;
        ZonedDateTime zonedDateTime2 = null;
        ZonedDateTime zonedDateTime3 = null;
        ZonedDateTime zonedDateTime4 = null;
        String str = null;
        int i5 = 1;
        // The loop ends when decodeElementIndex returns -1. Any index outside 0–5 throws
        // UnknownFieldException.
        while (i5 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i5 = 0;
                    break;
                case 0:
                    zonedDateTime = (ZonedDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                    i4 |= 1;
                    break;
                case 1:
                    zonedDateTime2 = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, zonedDateTime2);
                    i4 |= 2;
                    break;
                case 2:
                    zonedDateTime3 = (ZonedDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, zonedDateTime3);
                    i4 |= 4;
                    break;
                case 3:
                    zonedDateTime4 = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, zonedDateTime4);
                    i4 |= 8;
                    break;
                case 4:
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i4 |= 16;
                    break;
                case 5:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str);
                    i4 |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements never decoded reach the constructor as null or false, with their bit clear in
        // i4.
        return new FlightTimelineState.TakeOff(i4, zonedDateTime, zonedDateTime2, zonedDateTime3, zonedDateTime4, z, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        FlightTimelineState.TakeOff takeOff = (FlightTimelineState.TakeOff) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(serialDescriptor);
        TakeOffCompanion companion = FlightTimelineState.TakeOff.Companion;
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        ZonedDateTime startTime = takeOff.startTime;
        boolean z = takeOff.isOverdue;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, zonedDateTimeSerializer, startTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, zonedDateTimeSerializer, takeOff.realStartTime);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, zonedDateTimeSerializer, takeOff.endTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, zonedDateTimeSerializer, takeOff.realEndTime);
        // A false isOverdue is written only when shouldEncodeElementDefault is true. A reader then sees
        // bit 16 unset and z left at false.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, z);
        }
        // departureGate is always written through the nullable encoder, even when it is null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, takeOff.departureGate);
        beginStructure.endStructure(serialDescriptor);
    }
}
