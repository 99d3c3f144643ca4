/*
 * Encodes and decodes a response object holding two nullable lists, review and claimed, against a
 * descriptor with two elements. childSerializers, deserialize and serialize all take element
 * serializers from the same lazily resolved array on CompensationFlightsResponseObj: index 0 for
 * review and index 1 for claimed. The descriptor's element order must therefore match that array.
 * Decoding loops over the element indices the decoder reports and records which fields arrived in
 * a bitmask, which is passed to the object's constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CompensationFlightsResponseSerializer implements ClassSerializer {
    public static final CompensationFlightsResponseSerializer instance = new CompensationFlightsResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "ru.obletro.i_user.api.response.CompensationFlightsResponseObj", instance, 2);
        // Indices follow the order elements are added, so review is 0 and claimed is 1; both are
        // added with false as the flag.
        desc.addElement("review", false);
        desc.addElement("claimed", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializers = CompensationFlightsResponseObj.lazySerializers;
        LazyValue first = serializers[0];
        Serializer firstValue = (Serializer) first.getValue();
        LazyValue second = serializers[1];
        Serializer secondValue = (Serializer) second.getValue();
        // Each element serializer is wrapped as nullable to match the nullable encode and decode
        // calls used for these fields.
        return new Serializer[] {
            BaseHandle.nullable(firstValue),
            BaseHandle.nullable(secondValue)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CompensationFlightsResponseSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        LazyValue[] serializers = CompensationFlightsResponseObj.lazySerializers;
        List review = null;
        List claimed = null;
        // Bit 0x1 marks review as seen and 0x2 marks claimed: if both arrive the mask is 3, and if
        // only claimed arrives it is 2.
        int bitmask = 0;
        boolean running = true;

        while (running) {
            int index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                // The decoder returns -1 when no elements remain, which ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    LazyValue lazy = serializers[0];
                    Serializer serializer = (Serializer) lazy.getValue();
                    // The value decoded so far is passed back in, so if the index repeats, the
                    // decoder receives the earlier value.
                    review = (List) decoder2.decodeNullableSerializableElement(descriptor, 0, serializer, review);
                    bitmask |= 0x1;
                    break;
                case 1:
                    LazyValue lazy2 = serializers[1];
                    Serializer serializer2 = (Serializer) lazy2.getValue();
                    claimed = (List) decoder2.decodeNullableSerializableElement(descriptor, 1, serializer2, claimed);
                    bitmask |= 0x2;
                    break;
                // Any index other than 0 or 1 is a field the descriptor does not define, so
                // decoding stops with an exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure opened by beginStructure is closed before the object is built.
        decoder2.endStructure(descriptor);
        CompensationFlightsResponseObj obj = new CompensationFlightsResponseObj(bitmask, review, claimed);
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CompensationFlightsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CompensationFlightsResponseObj obj = (CompensationFlightsResponseObj) value;
        SerialDescriptor descriptor = CompensationFlightsResponseSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        LazyValue[] serializers = CompensationFlightsResponseObj.lazySerializers;
        LazyValue first = serializers[0];
        Serializer firstValue = (Serializer) first.getValue();
        List review = obj.review;
        // Both elements are written in index order whether or not they are null.
        encoder2.encodeNullableSerializableElement(descriptor, 0, firstValue, review);
        LazyValue second = serializers[1];
        Serializer secondValue = (Serializer) second.getValue();
        List claimed = obj.claimed;
        encoder2.encodeNullableSerializableElement(descriptor, 1, secondValue, claimed);
        encoder2.endStructure(descriptor);
    }
}
