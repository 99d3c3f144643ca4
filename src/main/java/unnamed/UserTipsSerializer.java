/*
 * Serializes and deserializes the user tips DTO through one shared instance. Its descriptor has a
 * single required element, tips, and both directions take that element's serializer lazily from
 * UserTipsDto.$childSerializers. Decoding reads elements until the decoder signals the end, then
 * passes the list and a bitmask of the elements seen to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserTipsSerializer implements ClassSerializer {
    public static final UserTipsSerializer INSTANCE = new UserTipsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 1 is the element count and must match the addElement calls below. Passing false
        // marks tips as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airport_tips.repository.user.UserTipsDTO", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("tips", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { (Serializer) UserTipsDto.$childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = UserTipsDto.$childSerializers;
        List list = null;
        int continueReading = 1;
        int seenMask = 0;
        while (continueReading != 0) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain. Index 0 is tips, and any other
            // index throws UnknownFieldException.
            if (iDecodeElementIndex == -1) {
                continueReading = 0;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // The list read so far is passed as the previous value for a repeated tips key.
                // Bit 0 of seenMask records that tips appeared; if it never appears, the mask
                // stays 0 and list stays null.
                Object objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazySerializers[0].getValue(), list);
                seenMask = 1;
                list = (List) objDecodeSerializableElement;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new UserTipsDto(list, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserTipsDto userTipsDto = (UserTipsDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (Serializer) UserTipsDto.$childSerializers[0].getValue(), userTipsDto.tips);
        compositeEncoderBeginStructure.e();
    }
}
