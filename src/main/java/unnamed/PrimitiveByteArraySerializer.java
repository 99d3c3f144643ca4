/*
 * Serializes byte arrays one element at a time through the byte serializer, and decodes into a
 * ByteArrayBuilder that grows by one byte per element.
 */
package unnamed;

public final class PrimitiveByteArraySerializer extends CollectionSerializer {
    public static final PrimitiveByteArraySerializer DEFAULT = new PrimitiveByteArraySerializer(ByteElementSerializer.INSTANCE);

    public PrimitiveByteArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((byte[]) obj).length;
    }

    @Override
    public final void mergeFrom(CompositeDecoder compositeDecoder, int i, Object obj) {
        ((ByteArrayBuilder) obj).append(compositeDecoder.decodeByteElement(this.descriptor, i));
    }

    @Override
    public final Object wrap(Object obj) {
        return new ByteArrayBuilder((byte[]) obj);
    }

    @Override
    public final Object newEmpty() {
        return new byte[0];
    }

    @Override
    public final void writeElements(CompositeEncoder compositeEncoder, Object obj, int size) {
        byte[] bytes = (byte[]) obj;
        // size must not exceed the array length, or indexing throws
        // ArrayIndexOutOfBoundsException. With size 3, indices 0, 1 and 2 are written.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeByteElement(this.descriptor, index, bytes[index]);
        }
    }
}
