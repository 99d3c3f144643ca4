/*
 * kotlinx.serialization serializer for a structure of two optional booleans, skipCheckIn and
 * skipBoarding, decoded into and encoded from FlightFlags. A descriptor built once in the static
 * block is shared by all methods. Decoding records which fields appeared in a bitmask. Encoding
 * omits false values unless the encoder requests defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for TravelPreferencesInfo objects (Kotlin-style).
 */
public final class TravelPreferencesInfoSerializer implements ClassSerializer {

    public static final TravelPreferencesInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TravelPreferencesInfoSerializer();
        // The element count 2 must match the addElement calls; true marks each element optional,
        // so input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.settings.TravelPreferencesInfo", INSTANCE, 2);
        serialDescriptor.addElement("skipCheckIn", true);
        serialDescriptor.addElement("skipBoarding", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matches element indices 0 and 1 in the descriptor.
        return new Serializer[] { BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TravelPreferencesInfoSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        int elementIndex;
        boolean skipCheckIn = false;
        // Bit 1 marks skipCheckIn as read and bit 2 marks skipBoarding, e.g. input with only
        // skipBoarding true gives flags 2 and skipCheckIn false.
        int flags = 0;
        boolean skipBoarding = false;
        boolean decodeloop = true;
        while (decodeloop) {
            elementIndex = decoder2.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements, ending the loop.
            if (elementIndex == -1) {
                decodeloop = false;
            } else if (elementIndex == 0) {
                skipCheckIn = decoder2.decodeBooleanElement(descriptor, 0);
                flags |= 1;
            } else if (elementIndex == 1) {
                skipBoarding = decoder2.decodeBooleanElement(descriptor, 1);
                flags |= 2;
            } else {
                // Any index other than 0, 1 or -1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure opened by beginStructure; it must run after the loop, before the
        // result is built.
        decoder2.endStructure(descriptor);
        // The presence bitmask goes to FlightFlags along with both values.
        return new FlightFlags(flags, skipCheckIn, skipBoarding);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightFlags flightFlags = (FlightFlags)value;
        SerialDescriptor descriptor = TravelPreferencesInfoSerializer.descriptor;
        // Every element write must happen between this call and endStructure on the same
        // descriptor.
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // A false value is written only when the encoder asks for defaults, so defaults are
        // normally left out.
        if (encoder2.shouldEncodeElementDefault(descriptor, 0) || flightFlags.skipCheckIn) {
            encoder2.encodeBooleanElement(descriptor, 0, flightFlags.skipCheckIn);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 1) || flightFlags.skipBoarding) {
            encoder2.encodeBooleanElement(descriptor, 1, flightFlags.skipBoarding);
        }
        encoder2.endStructure(descriptor);
    }
}
