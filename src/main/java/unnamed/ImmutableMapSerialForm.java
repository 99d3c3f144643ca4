/*
 * Serialization proxy for a read-only map: the constructor flattens the map's entries into
 * parallel key and value arrays, and readResolve rebuilds a map from them through a
 * CallbackRegistry2 builder during deserialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapSerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    // Field names are part of the serialized form.
    public final Object[] a;
    public final Object[] b;

    public ImmutableMapSerialForm(ReadOnlyMap map) {
        // The map must be an ArrayBackedMap, and its count sizes both arrays, so the iterator has
        // to yield exactly count entries or the writes run past the end.
        int size = ((ArrayBackedMap) map).count;
        Object[] keys = new Object[size];
        Object[] values = new Object[size];
        Iterator entries = map.entrySet().readOnlyIterator();
        int index = 0;
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            keys[index] = entry.getKey();
            values[index] = entry.getValue();
            index++;
        }
        this.a = keys;
        this.b = values;
    }

    public final Object readResolve() {
        Object[] keys = this.a;
        // Plain arrays take the indexed branch: keys[i] pairs with values[i], so keys {k0, k1} and
        // values {v0, v1} give put(k0, v0) and then put(k1, v1).
        boolean keysAreSet = (Object) keys instanceof ReadOnlySet;
        Object[] values = this.b;
        if (!keysAreSet) {
            CallbackRegistry2 builder = new CallbackRegistry2(keys.length);
            for (int i = 0; i < keys.length; i++) {
                builder.put(keys[i], values[i]);
            }
            return builder.build(true);
        }
        // This branch walks both collections in step, so the value collection needs at least as
        // many elements as the key set.
        ReadOnlySet keySet = (ReadOnlySet) (Object) keys;
        ReadOnlyCollection valueCollection = (ReadOnlyCollection) (Object) values;
        CallbackRegistry2 setBuilder = new CallbackRegistry2(keySet.size());
        Iterator keyIterator = keySet.readOnlyIterator();
        Iterator valueIterator = valueCollection.readOnlyIterator();
        while (keyIterator.hasNext()) {
            setBuilder.put(keyIterator.next(), valueIterator.next());
        }
        return setBuilder.build(true);
    }
}
