/*
 * Converts an auth token response holding one nullable authToken string to and from a kotlinx
 * serialization format. Reading walks element indices until the decoder signals the end, and
 * writing emits only element 0. Both directions use the shared descriptor, which the static
 * initializer builds once.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AuthTokenResponseSerializer implements ClassSerializer {

    public static final AuthTokenResponseSerializer INSTANCE = new AuthTokenResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The single child serializer handles element 0, which may be null.
        return new Serializer[]{BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        String token = null;
        // Index -1 ends the loop, 0 decodes the token, and any other index throws
        // UnknownFieldException, so unknown keys are never skipped.
        boolean running = true;
        int index = 0;

        while (running) {
            int element = dec.decodeElementIndex(desc);
            if (element == -1) {
                running = false;
            }
            if (element != 0) {
                if (element != -1) {
                    throw new UnknownFieldException(element);
                }
            } else {
                token = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, token);
                // Records that element 0 was seen. The object is built with 1, or with 0 and a
                // null token when the input had no authToken.
                index = 1;
            }
        }

        dec.endStructure(desc);
        return new AuthTokenResponseObj(index, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AuthTokenResponseObj value = (AuthTokenResponseObj) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        comp.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.authToken);
        comp.e();
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when it is
        // handed to the descriptor here.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.obletro.i_auth.api.response.AuthTokenResponseObj", INSTANCE, 1);
        // Registers authToken as element 0 and marks it as not optional.
        descriptorBuilder.addElement("authToken", false);
        descriptor = descriptorBuilder;
    }
}
