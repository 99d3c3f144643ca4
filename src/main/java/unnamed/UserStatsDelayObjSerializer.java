/*
 * kotlinx.serialization serializer for UserStatsDelayObj with seven elements: six ints followed by
 * a nullable WorstDelay. serialize writes all seven in descriptor order. deserialize accepts
 * elements in whatever order the decoder reports them and records in a bitmask which ones arrived.
 * It then passes the mask and the values to the UserStatsDelayObj constructor. Element indices
 * must stay aligned across the descriptor, childSerializers, serialize and deserialize.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsDelayObjSerializer implements ClassSerializer {
    /**
     * Singleton instance; the descriptor below references it, so it is created before the static
     * block runs.
     */
    public static final UserStatsDelayObjSerializer INSTANCE = new UserStatsDelayObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 7 must match the addElement calls. Passing false as the second
        // argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsDelayObj", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("totalDelay", false);
        pluginGeneratedSerialDescriptor.addElement("percentage", false);
        pluginGeneratedSerialDescriptor.addElement("early", false);
        pluginGeneratedSerialDescriptor.addElement("onTime", false);
        pluginGeneratedSerialDescriptor.addElement("delayed", false);
        pluginGeneratedSerialDescriptor.addElement("canceled", false);
        pluginGeneratedSerialDescriptor.addElement("worstDelay", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.ClassSerializer
    public final Serializer[] childSerializers() {
        // Only worstDelay is wrapped as nullable; the six int elements share IntSerializer.
        Serializer worstDelaySerializer = BaseHandle.nullable(WorstDelaySerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, worstDelaySerializer};
    }

    @Override // unnamed.ClassSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ClassSerializer
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        UserStatsDelayObj value = (UserStatsDelayObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = valueEncoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.totalDelay);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, value.percentage);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, value.early);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, value.onTime);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 4, value.delayed);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 5, value.canceled);
        // Writes a null marker when worstDelay is null, instead of calling WorstDelaySerializer.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, WorstDelaySerializer.INSTANCE, value.worstDelay);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int totalDelay = 0;
        int percentage = 0;
        int early = 0;
        UserStatsDelayObj.WorstDelay worstDelay = null;
        int onTime = 0;
        int delayed = 0;
        int canceled = 0;
        // Bit i is set when element i is decoded. For example, reading only totalDelay and
        // worstDelay gives 1 | 64 = 65.
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    totalDelay = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    early = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    onTime = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    delayed = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    canceled = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // The previously decoded worstDelay is passed in as the old value, which
                    // matters if the element appears more than once.
                    worstDelay = (UserStatsDelayObj.WorstDelay) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, WorstDelaySerializer.INSTANCE, worstDelay);
                    mask |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 means the input holds a field the descriptor does
                    // not know, so decoding stops with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that never arrived keep their starting value of 0 or null, and the mask tells the
        // constructor which fields were actually read.
        return new UserStatsDelayObj(mask, totalDelay, percentage, early, onTime, delayed, canceled, worstDelay);
    }
}
