/*
 * Contract for writing a value to an encoder and reading it back from a decoder, with both
 * described by one descriptor.
 */
package unnamed;

public interface Serializer {
    public void serialize(ValueEncoder var1, Object var2);

    public SerialDescriptor getDescriptor();

    public Object deserialize(Decoder var1);
}
