/*
 * Serializer for an auth-type record with two required string fields, id and email. One static
 * descriptor, built in the static initializer, names the fields at indexes 0 and 1. deserialize
 * reads elements by index until the decoder signals the end and builds the record with a mask of
 * the fields it saw. serialize writes both fields in the same index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AppleAuthTypeSerializer implements ClassSerializer {
    public static final AppleAuthTypeSerializer INSTANCE;
    @NotNull
    private static final SerialTypeDescriptor descriptor;

    static {
        AppleAuthTypeSerializer ser = new AppleAuthTypeSerializer();
        INSTANCE = ser;
        // The field count of 2 must match the two addField calls below and the indexes used in
        // deserialize and serialize.
        GeneratedTypeDescriptor desc = new GeneratedTypeDescriptor("ru.obletro.domain.user.UserFullInfo.AuthType.Apple", ser, 2);
        desc.addField("id", false);
        desc.addField("email", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{TextSerializer.INSTANCE, TextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialTypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        String id = null;
        boolean loop = true;
        // Bit mask of the fields seen: 1 for id and 2 for email. For example, a payload holding
        // only email ends with field 2; the mask is passed to the constructor together with both
        // values.
        int field = 0;
        String email = null;
        while (loop) {
            int index = composite.decodeElementIndex(desc);
            // -1 marks the end of the structure and stops the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                email = composite.decodeStringElement(desc, 1);
                field |= 2;
            } else {
                id = composite.decodeStringElement(desc, 0);
                field |= 1;
            }
        }
        composite.endStructure(desc);
        return new AuthResult.AuthType.Apple(field, id, email);
    }

    @NotNull
    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AuthResult.AuthType.Apple apple = (AuthResult.AuthType.Apple) value;
        SerialTypeDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, apple.id);
        composite.encodeStringElement(desc, 1, apple.email);
        composite.endStructure(desc);
    }
}
