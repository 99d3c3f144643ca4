/*
 * Stateless serializer for kotlin.Short that reads and writes through the decoder and encoder
 * short primitives under one shared descriptor.
 */
package unnamed;

public final class ShortSerializer implements Serializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor shortDescriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return shortDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed by shortValue, so an Integer 70000 is written as
        // 4464.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
