/*
 * A read-only, random-access list of a FlatMap's key-value pairs. It reads directly from the map's
 * entries array and its size field, so it reflects whatever the map holds at each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntrySetView extends ImmutableListBase {
    public final FlatMap map;

    public EntrySetView(FlatMap map) {
        this.map = map;
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final Object get(int i) {
        FlatMap map = this.map;
        // The index must be below map.size, which counts pairs, not array slots.
        IndexChecks.checkElementIndex(i, map.size);
        Object[] entries = map.entries;
        // keys and values are stored interleaved
        int i2 = i + i;
        // Pair i occupies slots 2i and 2i + 1, so pair 2 is entries[4] and entries[5]. A null key
        // or value throws NullPointerException.
        Object obj = entries[i2];
        Objects.requireNonNull(obj);
        Object obj2 = entries[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
