/*
 * Adapts boolean[] for element-wise serialization. The size is the array length, and the empty
 * value is a zero-length array. toBuilder wraps an array in a growable builder, and each decoded
 * element is appended to that builder in turn. Encoding writes elements by index.
 */
package unnamed;

public final class BooleanArrayAdapter extends PrimitiveArrayAdapter {

    public static final BooleanArrayAdapter DEFAULT = new BooleanArrayAdapter(BooleanSerializer.INSTANCE);

    public BooleanArrayAdapter(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        boolean[] values = (boolean[]) obj;
        return values.length;
    }

    @Override
    public final void encodeElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ((BooleanArrayBuilder) obj).append(compositeDecoder.decodeBooleanElement(descriptor, i));
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        return new BooleanArrayBuilder(values);
    }

    @Override
    public final Object createEmpty() {
        return new boolean[0];
    }

    @Override
    public final void encodeArray(CompositeEncoder compositeEncoder, Object obj, int i) {
        boolean[] values = (boolean[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeBooleanElement(descriptor, i2, values[i2]);
        }
    }
}
