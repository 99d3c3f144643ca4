/*
 * Writes a value's hashCode to the sink as a HEX number through the inherited formatter; a null
 * value throws.
 */
package unnamed;

public final class HexHashCodeWriter extends AbstractHashWriter {

    public HexHashCodeWriter(RequestFormatter requestFormatter, int index) {
        super(requestFormatter, index);
    }

    @Override
    public final void write(OutputSink sink, Object value) {
        sink.writeNumber(value.hashCode(), NumberBase.HEX, (RequestFormatter) formatter);
    }
}
