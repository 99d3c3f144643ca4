/*
 * Serializes a long sequence and an int kind through Externalizable, writing and reading them in
 * the same order. After reading, the object is replaced by the value SerialValues.fromParts builds
 * from those two fields.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedPair implements Externalizable {

    public long sequence;
    public int kind;
    private static final long serialVersionUID = 0L;

    /**
     * Java serialization calls this after readExternal, so both fields are already filled.
     */
    private final Object readResolve() {
        SerialCompanion companion = SerialCompanion.INSTANCE;
        long sequence = this.sequence;
        return SerialValues.fromParts(kind, sequence);
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // Must mirror writeExternal: the long first, then the int.
        sequence = input.readLong();
        kind = input.readInt();
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        output.writeLong(sequence);
        output.writeInt(kind);
    }

}
