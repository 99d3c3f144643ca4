/*
 * Serializes int[] as a sequence of int elements by plugging int-specific steps into
 * PrimitiveArraySerializer. Its size is the array length. Reading appends each decoded int to an
 * IntArrayBuilder seeded from an existing array. Writing encodes elements by index, and empty()
 * gives a zero-length array.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        int value1 = decoder.decodeIntElement(this.descriptor, i);
        // Elements go in at the builder's end, so they keep the decode order.
        builder.add(value1);
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] values = (int[]) obj;
        return new IntArrayBuilder(values);
    }

    @Override
    public final Object empty() {
        int[] values = new int[0];
        return values;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        int[] values = (int[]) obj;
        // Only indexes below i are written, so i must not exceed the array length or values[index]
        // throws.
        for (int index = 0; index < i; index++) {
            ElementDescriptor elementDescriptor = this.descriptor;
            encoder.encodeIntElement(index, values[index], elementDescriptor);
        }
    }
}
