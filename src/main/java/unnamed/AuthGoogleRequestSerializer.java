/*
 * Converts a request with one required string element, authCode, to and from kotlinx.serialization
 * formats. The descriptor is built once at class load and shared by both directions. Decoding
 * reads element indices until the decoder signals the end, and it records which elements were seen
 * in a bitmask passed to the constructor. Encoding writes authCode at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Generated serializer for [AuthGoogleRequest].
 */
public final class AuthGoogleRequestSerializer implements GeneratedSerializer {
    public static final AuthGoogleRequestSerializer INSTANCE = new AuthGoogleRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_auth.api.request.AuthGoogleRequest", INSTANCE, 1);
        // The false argument marks authCode as not optional.
        pluginGeneratedSerialDescriptor.addElement("authCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order of this array must match the element indices, so index 0 maps to the string
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean z = true;
        // i is the seen-elements mask: bit 0 is set once authCode is decoded. With authCode
        // present it is 1; with it absent it stays 0.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 is not in the descriptor, so decoding stops with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If authCode never arrived, the constructor receives a mask of 0 and a null string.
        return new AuthGoogleRequest(i, str);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuthGoogleRequest authGoogleRequest = (AuthGoogleRequest) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, authGoogleRequest.authCode);
        beginStructure.endStructure(descriptor2);
    }
}
