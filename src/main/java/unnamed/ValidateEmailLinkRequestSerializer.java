/*
 * Converts a ValidateEmailLinkRequest to and from a structure with a single string element, token.
 * deserialize reads element indices until -1, and serialize writes the one element. Both rely on
 * the descriptor from the static block, which must be built after the instance.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ValidateEmailLinkRequestSerializer implements ClassSerializer {

    public static final ValidateEmailLinkRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Element 0, token, is decoded and encoded as a string.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginRead(descriptor2);
        boolean running = true;
        // Bit 0 of seen0 records that token arrived. When it is absent, the request is built with
        // 0 and a null token.
        int seen0 = 0;
        String token = null;
        while (running) {
            // The decoder reports -1 at the end of the structure, and only index 0 is accepted.
            // Any other index fails at once with UnknownFieldException.
            int index = compositeDecoder.readIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    token = compositeDecoder.readString(descriptor2, 0);
                    seen0 = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endRead(descriptor2);
        return new ValidateEmailLinkRequest(seen0, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ValidateEmailLinkRequest self = (ValidateEmailLinkRequest) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // token is always written as element 0.
        compositeEncoder.writeString(descriptor2, 0, self.token);
        compositeEncoder.endStructure(descriptor2);
    }

    static {
        ValidateEmailLinkRequestSerializer validateEmailLinkRequestSerializer = new ValidateEmailLinkRequestSerializer();
        INSTANCE = validateEmailLinkRequestSerializer;
        // The descriptor is built with the already created instance as its serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_auth.api.request.ValidateEmailLinkRequest", validateEmailLinkRequestSerializer, 1);
        // token becomes element index 0, which both directions use.
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
