/*
 * Converts BriefAirlineInfo.Image to and from any kotlinx.serialization format as a structure of
 * two nullable strings, square and darkSquare. The static descriptor marks both elements optional.
 * deserialize reads elements in whatever order the decoder yields them and records which were seen
 * in a bit mask that it passes to the Image constructor. serialize skips a null field unless the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BriefAirlineInfoImageSerializer implements GeneratedSerializer {
    public static final BriefAirlineInfoImageSerializer INSTANCE = new BriefAirlineInfoImageSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BriefAirlineInfo.Image", INSTANCE, 2);
        // The true flag marks the element optional, so input may leave it out.
        generatedDescriptor.addElement("square", true);
        generatedDescriptor.addElement("darkSquare", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializers.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BriefAirlineInfoImageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean z = true;

        // Bit 1 means square was read and bit 2 means darkSquare was read; input with only
        // darkSquare gives 2, and input with both gives 3.
        int i = 0;
        String obj = null;
        String obj2 = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj2);
                i |= 2;
            } else {
                // Any index beyond the two declared elements is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new BriefAirlineInfo.Image(i, obj, obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BriefAirlineInfo.Image source = (BriefAirlineInfo.Image) value;
        SerialDescriptor descriptor = BriefAirlineInfoImageSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Null counts as the default here, so a null field is written only when
        // shouldEncodeDefaults returns true.
        if (compositeEncoder.shouldEncodeDefaults() || source.square != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, source.square);
        }
        if (compositeEncoder.shouldEncodeDefaults() || source.darkSquare != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, source.darkSquare);
        }
        compositeEncoder.endStructure(descriptor);

    }
}
