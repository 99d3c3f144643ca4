/*
 * Serializer for ExportUserFlightsDataRequest, a structure with one string element named email at
 * index 0. A descriptor built once in the static block drives both directions. serialize writes
 * the email element. deserialize reads elements until the decoder reports the end, then builds the
 * request from a presence mask and the decoded string.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ExportUserFlightsDataRequestSerializer implements ClassSerializer {

    public static final ExportUserFlightsDataRequestSerializer INSTANCE = new ExportUserFlightsDataRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call below and the index 0 used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.request.ExportUserFlightsDataRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        boolean zDecodeElementIndex = true;
        int i = 0;
        while (zDecodeElementIndex) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Any other index except 0 throws
            // UnknownFieldException.
            if (iDecodeElementIndex == -1) {
                zDecodeElementIndex = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                // Marks element 0 as seen. If the input has no email, i stays 0 and the string
                // stays null when both are handed to the constructor.
                i = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ExportUserFlightsDataRequest(i, strDecodeStringElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ExportUserFlightsDataRequest value2 = (ExportUserFlightsDataRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value2.email);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
