/*
 * A kotlinx.serialization serializer for FlightTimelineState.Landed with three elements: time,
 * realTime and baggage. The descriptor is built once in a static initializer. deserialize records
 * which elements arrived in a bit mask and hands that mask to the Landed constructor, while
 * serialize always writes all three elements in index order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LandedSerializer implements ClassSerializer {
    public static final LandedSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        LandedSerializer landedSerializer = new LandedSerializer();
        INSTANCE = landedSerializer;
        // The addElement calls fix element indices 0, 1 and 2, which deserialize, serialize and
        // childSerializers must all follow. Passing false marks every element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.Landed", landedSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        pluginGeneratedSerialDescriptor.addElement("realTime", false);
        pluginGeneratedSerialDescriptor.addElement("baggage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 1 is set for time, 2 for realTime and 4 for baggage. Input that holds only time and
        // baggage therefore yields a mask of 5.
        int mask = 0;
        ZonedDateTime time = null;
        String baggage = null;
        boolean reading = true;
        ZonedDateTime realTime = null;
        while (reading) {
            // An index of -1 means the decoder has no more elements and ends the loop. Elements
            // may arrive in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Passing the value decoded so far lets the decoder merge with it if the same
                    // element appears again.
                    time = (ZonedDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, time);
                    mask |= 1;
                } else if (index == 1) {
                    // realTime and baggage are decoded as nullable, while time is not.
                    realTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, realTime);
                    mask |= 2;
                } else if (index == 2) {
                    baggage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, baggage);
                    mask |= 4;
                } else {
                    // Any index other than 0, 1 or 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor know which of the three values were actually present.
        return new FlightTimelineState.Landed(mask, time, realTime, baggage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        FlightTimelineState.Landed landed = (FlightTimelineState.Landed) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        LandedCompanion companion = FlightTimelineState.Landed.Companion;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, landed.time);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, landed.realTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, landed.baggage);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These serializers are listed in element-index order, with nullable wrappers for realTime
        // and baggage to match the decoding calls.
        return new KSerializer[]{ZonedDateTimeSerializer.INSTANCE, BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE)};
    }
}
