/*
 * Encoder contract for writing serialized values: one method for each primitive, plus methods for
 * null, an enum by descriptor index, inline values, nested structures, collections and values that
 * have their own serializer.
 */
package unnamed;

public interface ValueEncoder {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(SerialDescriptor descriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeShort(short value);

    void encodeString(String value);

    ValueEncoder encodeInline(SerialDescriptor descriptor);

    MetricsDispatcher getSerializersModule();

    /**
     * Callers write each element through the returned CompositeEncoder, as the serializers in this
     * code do.
     */
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    CompositeEncoder beginCollection(SerialDescriptor descriptor);

    void encodeSerializableValue(Serializer serializer, Object value);
}
