/*
 * String serializer shared as INSTANCE, with a primitive descriptor named kotlin.String. It
 * forwards straight to decodeString and encodeString, so serialize throws ClassCastException for a
 * value that is not a String.
 */
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", ConstantKey.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        encoder.encodeString((String) obj);
    }
}
