/*
 * Reads and writes the travel preferences response with kotlinx.serialization as a structure of
 * two nullable booleans, skipCheckIn at index 0 and skipBoarding at index 1. A single instance and
 * its descriptor are built once when the class loads. Decoding loops over element indices until
 * the decoder reports the end, recording which fields appeared. Encoding always writes both
 * fields, null or not.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelPreferencesResponseSerializer implements GeneratedSerializer {

    public static final TravelPreferencesResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        TravelPreferencesResponseSerializer travelPreferencesResponseSerializer = new TravelPreferencesResponseSerializer();
        INSTANCE = travelPreferencesResponseSerializer;
        // The serial name and the element count of 2 must match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.response.GetTravelPreferencesResponseObj", travelPreferencesResponseSerializer, 2);
        // Registered with isOptional set to false, in the same order as the indices used during
        // decoding and encoding.
        serialDescriptor.addElement("skipCheckIn", false);
        serialDescriptor.addElement("skipBoarding", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches descriptor indices 0 and 1, and each Boolean may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object skipCheckIn = null;
        Object skipBoarding = null;
        // Bitmask of fields seen: bit 1 for skipCheckIn and bit 2 for skipBoarding. Input holding
        // only skipBoarding leaves i at 2, and the constructor receives this mask.
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in as the old value, so a repeated key replaces the
                // earlier one.
                skipCheckIn = composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, skipCheckIn);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                skipBoarding = composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, skipBoarding);
                i |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Fields that never appeared stay null.
        return new GetTravelPreferencesResponseObj(i, (Boolean) skipCheckIn, (Boolean) skipBoarding);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTravelPreferencesResponseObj value = (GetTravelPreferencesResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Written even when null, because the element is nullable.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, value.skipCheckIn);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, value.skipBoarding);
        composite.e();
    }
}
