/*
 * Serializer mapping two required strings, id and email, in that order to Token2.Credentials.
 * deserialize gathers them in any order and tracks them in a presence mask, and serialize writes
 * user as id and secret as email.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserAuthTypeSerializer implements ClassSerializer {

    public static final UserAuthTypeSerializer INSTANCE = new UserAuthTypeSerializer();
    @NotNull private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.database.tables.db.tables.user.UserDTO.AuthType.Google", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the same non-null string serializer.
        return new Serializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String email = null;
        boolean decoding = true;
        // Bit 1 marks id and bit 2 email; seeing only email gives 2.
        int seenMask = 0;
        String id = null;

        while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // -1 means no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    email = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // Fields never seen stay null, and the mask lets the constructor tell which arrived.
        return new Token2.Credentials(seenMask, id, email);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Token2.Credentials credentials = (Token2.Credentials) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // user goes out as id and secret as email, matching the read order.
        composite.encodeStringElement(descriptor, 0, credentials.user);
        composite.encodeStringElement(descriptor, 1, credentials.secret);
        composite.endStructure(descriptor);
    }
}
