/*
 * Converts AuthType.Apple to and from a kotlinx.serialization structure with two required strings:
 * id at index 0 and email at index 1. deserialize reads elements in whatever order the decoder
 * reports them and records each one seen as a bit in a mask passed to the constructor. serialize
 * writes both strings in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AuthTypeAppleSerializer implements GeneratedSerializer {
    public static final AuthTypeAppleSerializer INSTANCE = new AuthTypeAppleSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.database.tables.db.tables.user.UserDTO.AuthType.Apple", INSTANCE, 2);
        // false marks the element as not optional, so the descriptor reports both fields as
        // required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String email = null;
        String id = null;
        // The loop ends when decodeElementIndex returns -1, meaning decoding is done. Any index
        // outside 0 to 1 throws UnknownFieldException.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                email = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // i is the seen-fields mask, with id setting 1 and email setting 2. A record with both
        // fields gives 3; one with only id gives 1 and leaves email null.
        return new AuthType.Apple(i, id, email);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthType.Apple value2 = (AuthType.Apple) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value2.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value2.email);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
