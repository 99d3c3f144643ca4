/*
 * Serializes FlightTimesInfo.TimePointInfo as a three-element structure of nullable ZonedDateTime
 * values named scheduled, estimated and actual, sharing one static descriptor. serialize writes
 * all three in index order. deserialize accepts elements in whatever order the decoder reports and
 * tracks which ones arrived in a bit mask. It hands that mask with the values to the TimePointInfo
 * constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TimePointInfoSerializer implements ClassSerializer {
    public static final TimePointInfoSerializer INSTANCE = new TimePointInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimesInfo.TimePointInfo", INSTANCE, 3);
        // Each element is added with isOptional false; the order here fixes the indices used by
        // childSerializers, serialize and deserialize.
        pluginGeneratedSerialDescriptor.addElement("scheduled", false);
        pluginGeneratedSerialDescriptor.addElement("estimated", false);
        pluginGeneratedSerialDescriptor.addElement("actual", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Nullable wrappers let each time be absent; array positions match the descriptor's
        // element indices.
        return new ValueSerializer[]{InternalUtils.nullable(zonedDateTimeSerializer), InternalUtils.nullable(zonedDateTimeSerializer), InternalUtils.nullable(zonedDateTimeSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightTimesInfo.TimePointInfo timePointInfo = (FlightTimesInfo.TimePointInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null times go through the nullable element call instead of being skipped by this code.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, timePointInfo.scheduled);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, timePointInfo.estimated);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, timePointInfo.actual);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ZonedDateTime zonedDateTime = null;
        boolean z = true;
        int i = 0;
        ZonedDateTime zonedDateTime2 = null;
        ZonedDateTime zonedDateTime3 = null;
        while (z) {
            // -1 ends the loop; any index other than 0, 1 or 2 throws UnknownFieldException.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                zonedDateTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                // Bits 1, 2 and 4 mark scheduled, estimated and actual as seen; input with only
                // scheduled and actual gives mask 5, and the unread field stays null.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                zonedDateTime2 = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, zonedDateTime2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                zonedDateTime3 = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, zonedDateTime3);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed to the constructor ahead of the three values.
        return new FlightTimesInfo.TimePointInfo(i, zonedDateTime, zonedDateTime2, zonedDateTime3);
    }
}
