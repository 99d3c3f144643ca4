/*
 * Encodes and decodes FlagsSource as a two-boolean structure, with skipCheckIn at index 0 and
 * skipBoarding at index 1, using the descriptor built in the static block. Both elements are
 * optional. serialize omits a false flag unless the encoder asks for defaults. deserialize leaves
 * a missing flag false with its mask bit clear, and passes the mask to FlagsSource.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserTravelPreferencesSerializer implements ClassSerializer {

    /**
     * Declared before the static block, so the descriptor built there receives a non-null
     * instance.
     */
    public static final UserTravelPreferencesSerializer instance = new UserTravelPreferencesSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        Serializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new Serializer[]{booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i;
        int elementIndex;
        boolean skipBoarding = false;
        int bitMask = 0;
        boolean skipCheckIn = false;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    skipBoarding = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    // Bit 1 marks skipCheckIn as read and bit 2 marks skipBoarding; for example,
                    // input carrying only skipBoarding gives a mask of 2.
                    i = bitMask | 2;
                } else {
                    skipCheckIn = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i = bitMask | 1;
                }
            } else {
                i = bitMask;
                reading = false;
            }
            bitMask = i;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FlagsSource(bitMask, skipCheckIn, skipBoarding);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        FlagsSource flagsSource = (FlagsSource) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A true flag is always written, and a false flag only when shouldEncodeElementDefault
        // asks for it. For example, skipCheckIn false with skipBoarding true writes only element 1
        // when defaults are not requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || flagsSource.skipCheckIn) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, flagsSource.skipCheckIn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || flagsSource.skipBoarding) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, flagsSource.skipBoarding);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.data.user.UserTravelPreferencesDTO", instance, 2);
        // true marks each element as optional, which matches the conditional writes in serialize
        // and lets an element be absent when reading.
        pluginGeneratedSerialDescriptor.addElement("skipCheckIn", true);
        pluginGeneratedSerialDescriptor.addElement("skipBoarding", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
