/*
 * Serializable carrier for a HashMap; after deserialization, readResolve replaces it with a
 * ListMultiMap built from that map.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public final class SerializedMap implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap map;

    public SerializedMap(HashMap hashMap) {
        this.map = hashMap;
    }

    /**
     * Java serialization calls readResolve after reading the object, so readers receive the
     * ListMultiMap instead of this carrier.
     */
    private final Object readResolve() throws ObjectStreamException {
        return new ListMultiMap(this.map);
    }
}
