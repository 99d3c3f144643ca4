/*
 * Serializer for ScheduledMessage with two elements: a string named "type" at index 0 and a
 * nullable ZonedDateTime named "time" at index 1. serialize writes both elements in index order.
 * deserialize accepts them in any order the decoder reports, records each one seen as a bit in a
 * mask, and passes that mask to the ScheduledMessage constructor. The static block builds the
 * descriptor from INSTANCE, which works only because INSTANCE is declared and initialized earlier
 * in the class text.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsLastUpdateSerializer implements ClassSerializer {

    public static final FlightDetailsLastUpdateSerializer INSTANCE = new FlightDetailsLastUpdateSerializer();


    @NotNull
    private static final SerialDescriptor descriptor;

    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a ScheduledMessage, or the cast throws.
        ScheduledMessage order = (ScheduledMessage) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, order.text);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, order.sentAt);
        structureEncoder.endStructure(serialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        // Bit 0 is set when "type" is read and bit 1 when "time" is read. For example, input
        // holding only "type" gives 1, and input holding both gives 3.
        int fieldsSeen = 0;
        String str = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ZonedDateTime zonedDateTime = null;
        do {
            int index;
            // An index of -1 means the decoder has no more elements, so the structure is closed
            // and the message is built from whatever was read.
            if ((index = compositeDecoder.decodeElementIndex(serialDescriptor)) == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                return new ScheduledMessage(fieldsSeen, str, zonedDateTime);
            }
            switch (index) {
                case 0: {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    fieldsSeen |= 1;
                    break;
                }
                case 1: {
                    // The previous value is passed in as the old value, so a repeated "time"
                    // element replaces the earlier one.
                    zonedDateTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                    fieldsSeen |= 2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        } while (true);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsLastUpdateObj", INSTANCE, 2);
        // Both elements are added as non-optional, in the same order as their indices 0 and 1.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Serializer[] childSerializers() {
        // The array order must match the element indices: the string for 0 and the nullable
        // date-time for 1.
        Serializer serializer = StringSerializer.INSTANCE;
        Serializer serializer2 = BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE);
        return new Serializer[]{serializer, serializer2};
    }

}
