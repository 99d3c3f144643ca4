/*
 * Converts a result holding one string element, "url", stored in a text value object. The
 * descriptor, serialize, deserialize and childSerializers all use element index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TelegramResultSerializer implements ClassSerializer {
    public static final TelegramResultSerializer INSTANCE = new TelegramResultSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count 1 must equal the number of addElement calls; false marks url as required.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.use_case.CreateUserSavedFlightContactUseCase.Result.Telegram", INSTANCE, 1);
        serialClassDesc.addElement("url", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfigValue.TextValue self = (ConfigValue.TextValue) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.value);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TelegramResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String value = null;
        boolean decoding = true;
        // Set to 1 once url is read; if the input has no url, the mask stays 0 and value stays
        // null.
        int bitMask = 0;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends decoding; any index other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = input.decodeStringElement(descriptor, 0);
                bitMask = 1;
            } else {
                decoding = false;
            }
        }
        input.endStructure(descriptor);
        // The mask goes to the constructor together with the value, which may be null.
        return new ConfigValue.TextValue(bitMask, value);
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }
}
