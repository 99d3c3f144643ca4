/*
 * Serializes a structure whose only element, platform, is a string at index 0, and reads it back
 * as an OAuthProviderConfig. One descriptor, built in the static block, serves getDescriptor,
 * serialize and deserialize. The static block passes INSTANCE, which Java's textual initializer
 * order has already assigned by then.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateWalletPassRequestSerializer implements ClassSerializer {
    public static final CreateWalletPassRequestSerializer INSTANCE = new CreateWalletPassRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("ru.obletro.i_flight_stats.api.request.CreateWalletPassRequest", CreateWalletPassRequestSerializer.INSTANCE, 1);
        classDescriptor.addElement("platform", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ContentDecoder src) {
        SerialDescriptor descriptor = CreateWalletPassRequestSerializer.descriptor;
        StructureDecoder decoder = src.beginStructure(descriptor);
        // seenFields records which elements were read: it becomes 1 once platform is decoded, and
        // stays 0 with platform null if the input never supplies it; both values go to the
        // constructor.
        String platform = null;
        boolean readMore = true;
        int seenFields = 0;
        while (readMore) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 is kotlinx.serialization's DECODE_DONE, the end of the structure's elements.
            if (index == -1) {
                readMore = false;
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException; a repeated
                // platform overwrites the earlier value.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                platform = decoder.decodeStringElement(descriptor, 0);
                seenFields = 1;
            }
        }
        decoder.endStructure(descriptor);
        return new OAuthProviderConfig(seenFields, platform);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast is unchecked, so a value of another type fails with ClassCastException before
        // anything is written.
        OAuthProviderConfig it = (OAuthProviderConfig) value;
        SerialDescriptor descriptor = CreateWalletPassRequestSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, it.platform);
        output.endStructure(descriptor);
    }
}
