/*
 * Converts SizeSpec.Dimensions to and from kotlinx.serialization form as a structure named
 * dimensional with three required elements: length, width and height, each a Measurement.Measure.
 * The element serializers come from the Lazy array SizeSpec.Dimensions.serializers, whose
 * positions 0, 1 and 2 line up with the element indices used by childSerializers, deserialize and
 * serialize.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DimensionalSerializer implements GeneratedSerializer {
    public static final DimensionalSerializer INSTANCE = new DimensionalSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dimensional", INSTANCE, 3);
        serialDesc.addElement("length", false);
        serialDesc.addElement("width", false);
        serialDesc.addElement("height", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = SizeSpec.Dimensions.serializers;

        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), (KSerializer) lazyValueArr[1].getValue(), (KSerializer) lazyValueArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DimensionalSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyValueArr = SizeSpec.Dimensions.serializers;

        Object length = null;
        Object width = null;
        Object height = null;

        boolean reading = true;
        int mask = 0;
        // Elements may arrive in any order the decoder reports; each index sets its own bit, so
        // reading length and height but not width gives mask 1 | 4 = 5, and reading all three
        // gives 7.
        while (reading) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);

            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                // The value read so far is passed back as the previous value, so a repeated index
                // decodes with that value available instead of starting from null.
                length = beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) lazyValueArr[0].getValue(), length);
                mask |= 1;
            } else if (elementIndex == 1) {
                width = beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyValueArr[1].getValue(), width);
                mask |= 2;
            } else if (elementIndex == 2) {
                height = beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazyValueArr[2].getValue(), height);
                mask |= 4;
            } else {
                // Any index past 2 throws UnknownFieldException rather than being skipped.
                throw new UnknownFieldException(elementIndex);
            }
        }

        beginStructure.endStructure(descriptor);

        // Missing elements arrive here as null, with their bit clear in mask.
        return new SizeSpec.Dimensions(mask, (Measurement.Measure) length, (Measurement.Measure) width, (Measurement.Measure) height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SizeSpec.Dimensions dimensions = (SizeSpec.Dimensions) value;
        SerialDescriptor descriptor = DimensionalSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] serializerArr = SizeSpec.Dimensions.serializers;

        // All three elements are written in index order, each with the serializer at the matching
        // array position.
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) serializerArr[0].getValue(), dimensions.length);
        beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) serializerArr[1].getValue(), dimensions.width);
        beginStructure.encodeSerializableElement(descriptor, 2, (KSerializer) serializerArr[2].getValue(), dimensions.height);
        beginStructure.e();
    }
}
