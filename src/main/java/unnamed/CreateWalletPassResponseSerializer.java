/*
 * kotlinx.serialization serializer for a response object whose only element, saveJwt, is a
 * required string. The static initializer builds INSTANCE and its descriptor once. deserialize
 * reads elements until the decoder signals the end, then builds a TextSource2 from the string and
 * a presence mask. serialize writes the object's text as element 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateWalletPassResponseSerializer implements ClassSerializer {
    public static final CreateWalletPassResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CreateWalletPassResponseSerializer createWalletPassResponseSerializer = new CreateWalletPassResponseSerializer();
        INSTANCE = createWalletPassResponseSerializer;
        // The 1 is the declared element count and matches the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.CreateWalletPassResponseObj", createWalletPassResponseSerializer, 1);
        // false marks saveJwt as a required, non-optional element.
        pluginGeneratedSerialDescriptor.addElement("saveJwt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        String saveJwt = null;
        int mask = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                running = false;
            } else {
                // Any index other than 0 is undeclared in this descriptor, so decoding fails with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                saveJwt = composite.decodeStringElement(serialDescriptor, 0);
                // Bit 0 of mask records that saveJwt was read. If the input never supplies it,
                // mask stays 0 and TextSource2 receives a null string.
                mask = 1;
            }
        }
        // endStructure must follow the loop so the decoder can close the object it opened.
        composite.endStructure(serialDescriptor);
        return new TextSource2(mask, saveJwt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TextSource2 response = (TextSource2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes the text field under index 0, which is the saveJwt element in the descriptor.
        composite.encodeStringElement(serialDescriptor, 0, response.text);
        composite.endStructure(serialDescriptor);
    }
}
