/*
 * Serializes an UnsignedByteArray one element at a time, with each byte encoded or decoded as an
 * inline element through the element descriptor. During decoding, bytes are collected in a
 * ByteArrayWriter builder. The shared instance is built with UnsignedByteSerializer as its element
 * serializer.
 */
package unnamed;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer instance;

    static {
        UnsignedByteCompanion companion = UnsignedByte.companion;
        instance = new ByteArraySerializer(UnsignedByteSerializer.INSTANCE);
    }

    public int getSize(Object collection) {
        // The size is the length of the wrapped storage array, so an empty array reports 0.
        return ((UnsignedByteArray) collection).storage.length;
    }

    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        ByteArrayWriter builderC = (ByteArrayWriter) builder;
        // Each byte is read as an inline value at its index and appended to the builder in arrival
        // order.
        byte b = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        UnsignedByteCompanion companion = UnsignedByte.companion;
        builderC.append(b);
    }

    public Object copyOf(Object collection) {
        UnsignedByteArray collectionC = (UnsignedByteArray) collection;
        byte[] data = collectionC.storage;
        // The builder starts from the existing storage array rather than an empty one.
        return new ByteArrayWriter(data);
    }

    public Object createEmpty() {
        byte[] data = new byte[0];
        return new UnsignedByteArray(data);
    }

    public void writeElements(CompositeEncoder encoder, Object collection, int size) {
        UnsignedByteArray c = (UnsignedByteArray) collection;
        byte[] data = c.storage;

        // Only the first size bytes are written. A size larger than the storage length makes
        // data[i] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            ValueEncoder elementEncoder = encoder.encodeInlineElement(this.descriptor, i);
            byte b = data[i];
            UnsignedByteCompanion companion = UnsignedByte.companion;
            elementEncoder.encodeByte(b);
        }
    }

    public ByteArraySerializer(Serializer elementSerializer) {
        super(elementSerializer);
    }
}
