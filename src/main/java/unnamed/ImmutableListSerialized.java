/*
 * Holds the serialized form of a list as a bare values array. readResolve swaps the deserialized
 * holder for a list built from that array by ByteBufferList.fromArray.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListSerialized implements Serializable {

    private static final long serialVersionUID = 0;

    public final Object[] values;

    public ImmutableListSerialized(Object[] aValues) {
        values = aValues;
    }

    public Object readResolve() {
        return ByteBufferList.fromArray(values);
    }

}
