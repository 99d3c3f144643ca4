/*
 * Reads and writes a seat type entry as a structure of a string type at index 0 and an int
 * percentage at index 1. The static descriptor defines those two elements. The decode loop gathers
 * values by index, along with a bitmask of what was read, before building the object.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSeatTypeInfoSerializer implements GeneratedSerializer {

    public static final UserStatsSeatTypeInfoSerializer Instance = new UserStatsSeatTypeInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the addElement calls below, and false marks both elements as not
        // optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsSeatInfoObj.UserStatsSeatTypeInfoObj", Instance, 2);
        generated.addElement("type", false);
        generated.addElement("percentage", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices: the string serializer first, then the int
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UserStatsSeatTypeInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String type = null;
        boolean stop = false;
        // Bit 0 marks type and bit 1 marks percentage. Input holding only percentage leaves seen =
        // 2 and type null.
        int seen = 0;
        int percentage = 0;
        while (!stop) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 means no elements remain, and it ends the loop.
                case -1: {
                    stop = true;
                    break;
                }
                case 0: {
                    type = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    percentage = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                }
                // Indices other than 0 and 1 throw UnknownFieldException instead of being skipped.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        return new UserStatsSeatInfoObj.UserStatsSeatTypeInfoObj(seen, type, percentage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatsSeatInfoObj.UserStatsSeatTypeInfoObj value = (UserStatsSeatInfoObj.UserStatsSeatTypeInfoObj) obj;
        SerialDescriptor desc = UserStatsSeatTypeInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements are written in index order, type first. percentage is then written through
        // composite.u, and the structure is closed with composite.e.
        composite.encodeStringElement(desc, 0, value.type);
        composite.u(1, value.percentage, desc);
        composite.e();
    }
}
