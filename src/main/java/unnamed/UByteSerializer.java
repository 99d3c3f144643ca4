/*
 * Serializes UByteValue as an inline value named "kotlin.UByte" that wraps a plain byte.
 * deserialize decodes an inline byte and wraps it; serialize unwraps the byte and encodes it. The
 * descriptor is built once and shared by both directions.
 */
package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = CameraState2.createTextSource(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public Object deserialize(Decoder decoder) {
        // The raw signed byte is stored as is, so unsigned values 128 to 255 travel as negative
        // bytes; for example, 200 is carried as -56.
        return new UByteValue(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        byte value = ((UByteValue)obj).value;
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}
