/*
 * Serializes a fieldless state value as an empty structure. The descriptor declares zero elements,
 * and serialize opens and closes a structure without writing anything. deserialize accepts only a
 * structure that ends at once and builds a new instance. The shared INSTANCE is also the
 * serializer passed to its own descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelDocsStateNoneSerializer implements ClassSerializer {
    public static final TravelDocsStateNoneSerializer INSTANCE = new TravelDocsStateNoneSerializer();
    @NotNull
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.TravelDocsState.None", INSTANCE, 0);

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int index = composite.decodeElementIndex(serialDescriptor);
        // The value -1 is the decoder's end-of-structure index. Any element index means the input
        // carries a field this type lacks, and it is rejected rather than skipped.
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        composite.endStructure(serialDescriptor);
        return new TravelDocsState.None(0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        // The cast rejects a value of any other type before anything is written.
        TravelDocsState.None none = (TravelDocsState.None) value;
        valueEncoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
