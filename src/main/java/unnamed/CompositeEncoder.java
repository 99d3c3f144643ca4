/*
 * Declares the per-element write operations a structure encoder offers. Each takes the descriptor
 * of the structure being written and the element's index within it, matching how the generated
 * serializers here call them.
 */
package unnamed;

public interface CompositeEncoder {
    void encodeFloatElement(SerialDescriptor descriptor,
                            int index,
                            float value);

    boolean B();

    Encoder C(
            mee descriptor, int index
    );

    void q(
            mee descriptor, int index, byte value
    );

    void e();

    void encodeBooleanElement(
            SerialDescriptor descriptor, int index, boolean value
    );

    void t(
            mee descriptor, int index, short value
    );

    void w(
            mee descriptor, int index, char value
    );

    void encodeDoubleElement(
            SerialDescriptor descriptor, int index, double value
    );

    void encodeLongElement(
            SerialDescriptor descriptor, int index, long value
    );

    void encodeStringElement(
            SerialDescriptor descriptor,
            int index,
            String value
    );

    /**
     * The serializers in this set call z for nullable elements, such as an optional payload or
     * image, passing the element's serializer along with the value.
     */
    void z(
            SerialDescriptor descriptor, int index, KSerializer serializer, Object object
    );

    void m(
            SerialDescriptor descriptor, int index, KSerializer serializer, Object object
    );

    /**
     * Unlike the other element writers, u takes the index and value before the descriptor;
     * TopAircraftsSerializer calls it for its int total.
     */
    void u(
            int index,
            int value,
            SerialDescriptor descriptor
    );
}
