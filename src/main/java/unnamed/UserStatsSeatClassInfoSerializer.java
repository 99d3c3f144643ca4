/*
 * kotlinx.serialization serializer for UserStatsSeatClassInfoObj with two elements: a string
 * "class" at index 0 and an int "percentage" at index 1. deserialize loops on decodeElementIndex
 * until it returns -1. It records in a bit mask which elements arrived and hands that mask to the
 * object's constructor. serialize writes both elements in index order. The static block runs after
 * INSTANCE is assigned, so the descriptor is built with the singleton.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSeatClassInfoSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    public static final UserStatsSeatClassInfoSerializer INSTANCE = new UserStatsSeatClassInfoSerializer();

    static {
        // The last argument is the element count. It has to match the two addElement calls and the
        // indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsSeatInfoObj.UserStatsSeatClassInfoObj", INSTANCE, 2);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("class", false);
        pluginGeneratedSerialDescriptor.addElement("percentage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String seatClass = null;
        boolean decoding = true;
        // Bit 0 is set when "class" is read and bit 1 when "percentage" is read. For example, a
        // payload with only "class" gives mask 1, and one with both gives 3.
        int seenMask = 0;
        int percentage = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    seatClass = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    percentage = composite.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Fields that never arrived stay null and 0. The mask tells the constructor which values
        // were actually decoded.
        return new UserStatsSeatInfoObj.UserStatsSeatClassInfoObj(seenMask, seatClass, percentage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UserStatsSeatInfoObj.UserStatsSeatClassInfoObj value = (UserStatsSeatInfoObj.UserStatsSeatClassInfoObj) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Elements are written in descriptor index order, matching childSerializers.
        composite.encodeStringElement(descriptor2, 0, value.seatClass);
        composite.encodeIntElement(descriptor2, 1, value.percentage);
        composite.endStructure(descriptor2);
    }
}
