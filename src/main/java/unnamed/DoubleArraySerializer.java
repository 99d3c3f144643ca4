/*
 * Serializes double arrays through the ArraySerializer base. writeValues encodes the leading
 * entries with encodeDoubleElement. Decoding appends each decoded double to a DoubleList holder
 * built from an array. INSTANCE pairs the serializer with the standard double serializer.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializer {

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final int getSize(Object obj) {
        return ((double[]) obj).length;
    }

    @Override
    public final Object toHolder(Object obj) {
        double[] dArr = (double[]) obj;
        return new DoubleList(dArr);
    }

    @Override
    public final void writeElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ((DoubleList) obj).add(compositeDecoder.decodeDoubleElement(this.serializer, i));
    }

    @Override
    public final void writeValues(CompositeEncoder compositeEncoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        // Only the first i elements are written, so i must not exceed the array length or indexing
        // throws.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeDoubleElement(this.serializer, i2, dArr[i2]);
        }
    }

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializers.SERIALIZER);

    public DoubleArraySerializer(Serializer serializer) {
        super(serializer);
    }
}
