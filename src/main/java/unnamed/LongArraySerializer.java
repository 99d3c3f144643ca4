/*
 * Serializes long[] as a list of long elements. writeContent encodes the first i entries by index,
 * and collectionSize reports the array length. Decoding appends each element to a LongArrayBuilder
 * seeded by toBuilder, and empty() gives a zero-length array.
 */
package unnamed;

/**
 * Array serializer for <code>long[]</code>.
 */
public final class LongArraySerializer extends PrimitiveArrayLikeSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public void writeContent(CompositeEncoder encoder, Object obj, int i) {
        long[] jArr = (long[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            // Callers must pass an i no larger than the array length, or the indexing throws.
            encoder.encodeLongElement(descriptor, i2, jArr[i2]);
        }
    }

    @Override
    public int collectionSize(Object obj) {
        return ((long[]) obj).length;
    }

    @Override
    public Object toBuilder(Object obj) {
        return new LongArrayBuilder((long[]) obj);
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ((LongArrayBuilder) obj).append(compositeDecoder.decodeLongElement(descriptor, i));
    }

    @Override
    public Object empty() {
        return new long[0];
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
