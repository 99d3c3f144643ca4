/*
 * kotlinx.serialization serializer for StringPair13, a structure of two nullable strings named
 * name and category at indices 0 and 1. serialize writes both elements in index order inside one
 * structure. deserialize reads elements in whatever order the decoder reports them and builds
 * StringPair13 with a mask of the fields it saw. The descriptor is built once in the static block
 * and shared by every call.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SerializerObject implements GeneratedSerializer {

    public static final SerializerObject INSTANCE = new SerializerObject();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer value = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{BuiltinSerializers.wrapForSerialization(value), BuiltinSerializers.wrapForSerialization(value)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StringPair13 request = (StringPair13) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer value2 = StringSerializer.INSTANCE;
        // Null values are written as nulls rather than skipped, because both elements use the
        // nullable encoder.
        output.encodeNullableSerializableElement(serialDesc, 0, value2, request.name);
        output.encodeNullableSerializableElement(serialDesc, 1, value2, request.category);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String str = null;
        // i records which elements arrived, with bit 1 for name and bit 2 for category. For
        // example, an input holding only category gives i = 2 and a null name.
        boolean z = true;
        int i = 0;
        String str2 = null;
        while (z) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or -1 is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str2 = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        input.endStructure(serialDesc);
        return new StringPair13(i, str, str2);
    }

    static {
        PluginGeneratedSerialDescriptor stringPair13 = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.EditFlightDocRequest", INSTANCE, 2);
        // false marks each element as not optional.
        stringPair13.addElement("name", false);
        stringPair13.addElement("category", false);
        descriptor = stringPair13;
    }

}
