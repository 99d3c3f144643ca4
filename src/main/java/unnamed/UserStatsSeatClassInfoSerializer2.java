/*
 * Converts a seat class entry to and from two serialized elements: a seat class at index 0 and an
 * int percentage at index 1. The seat class serializer comes lazily from slot 0 of the model's
 * childSerializers array, and serialize, deserialize and childSerializers all use it.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSeatClassInfoSerializer2 implements ClassSerializer {
    public static final UserStatsSeatClassInfoSerializer2 INSTANCE = new UserStatsSeatClassInfoSerializer2();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count 2 must match the two addElement calls; both elements are marked as not
        // optional.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo", INSTANCE, 2);
        serialClassDesc.addElement("type", false);
        serialClassDesc.addElement("percentage", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo self = (UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, (Serializer) UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo.childSerializers[0].getValue(), self.type);
        output.encodeIntElement(serialDesc, 1, self.percentage);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserStatsSeatClassInfoSerializer2.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] lazyValueArr = UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo.childSerializers;
        SeatClass type = null;
        boolean decoding = true;
        // Bit 1 marks the type and bit 2 the percentage, so reading both gives 3.
        int bitMask = 0;
        // If the percentage is absent it stays 0 and bit 2 stays clear.
        int percentage = 0;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; indices 0 and 1 may come in either order, and any other index
            // throws UnknownFieldException.
            if (index != -1) {
                if (index == 0) {
                    // The previous type is passed, so a repeated element reaches the decoder with
                    // the value read before.
                    type = (SeatClass) input.decodeSerializableElement(descriptor, 0, (Serializer) lazyValueArr[0].getValue(), type);
                    bitMask |= 1;
                } else if (index == 1) {
                    percentage = input.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(descriptor);
        // The mask comes first, then the values in index order.
        return new UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo(bitMask, type, percentage);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order must match the descriptor: the lazy seat class serializer at 0 and the int
        // serializer at 1.
        return new Serializer[]{(Serializer) UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }
}
