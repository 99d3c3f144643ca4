/*
 * kotlinx.serialization serializer for UserEmailForwardStatusInfo with four elements: email,
 * freeFlightsLeft, isLimitReached and freeFlightsUsed, the last one optional. The descriptor is
 * built once in the static block. Element indices 0 to 3 follow one order in addElement,
 * childSerializers, the branches of deserialize and the writes of serialize. Adding or moving a
 * field means changing all four places and the element count.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserEmailForwardStatusInfoSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is created with
     * it; static initializers run in textual order.
     */
    public static final UserEmailForwardStatusInfoSerializer INSTANCE = new UserEmailForwardStatusInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserEmailForwardStatusInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("freeFlightsLeft", false);
        pluginGeneratedSerialDescriptor.addElement("isLimitReached", false);
        // True marks the element optional; it is the only optional one of the four.
        pluginGeneratedSerialDescriptor.addElement("freeFlightsUsed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = UserEmailForwardStatusInfoSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Bit mask of the elements that were present in the input.
        int seenMask = 0;
        // An element missing from the input keeps its default (0, false or null). The mask tells
        // the constructor which elements were read: input with only email and isLimitReached gives
        // 1 | 4 = 5.
        int freeFlightsLeft = 0;
        boolean isLimitReached = false;
        int freeFlightsUsed = 0;
        String email = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // -1 ends the read, so the loop takes elements in whatever order the input gives.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                email = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                freeFlightsLeft = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                isLimitReached = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 throws instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                freeFlightsUsed = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 3);
                seenMask |= 8;
            }
        }
        // endStructure must follow the loop to close the structure begun above.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new UserEmailForwardStatusInfo(seenMask, email, freeFlightsLeft, isLimitReached, freeFlightsUsed);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserEmailForwardStatusInfo info = (UserEmailForwardStatusInfo) value;
        SerialDescriptor descriptor2 = UserEmailForwardStatusInfoSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        String email = info.email;
        int freeFlightsUsed = info.freeFlightsUsed;
        // Elements are written in index order. If freeFlightsUsed is 0 and defaults are off,
        // element 3 is omitted; decoding then leaves it 0 with bit 8 clear.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, email);
        compositeEncoderBeginStructure.encodeIntElement(descriptor2, 1, info.freeFlightsLeft);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 2, info.isLimitReached);
        // The optional element is written only when defaults are encoded or it differs from its default.
        if (compositeEncoderBeginStructure.shouldEncodeDefaults() || freeFlightsUsed != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 3, freeFlightsUsed);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
