/*
 * List view over a KeyValueStore's flat table that exposes entry i as the key/value pair stored in
 * table slots 2i and 2i+1. Its size is the store's size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ByteBufferList {
    public final KeyValueStore keyValueStore;

    @Override
    public final boolean isPartialView() {
        // Returns true because the list reads the store's table rather than holding its own
        // elements.
        return true;
    }

    public ImmutableEntryList(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    @Override
    public final Object get(int i) {
        KeyValueStore keyValueStore = this.keyValueStore;
        IndexChecks.checkIndex(i, keyValueStore.size);
        Object[] objects = keyValueStore.table;
        // Keys and values interleave; for example, index 3 reads slots 6 and 7. A null in either
        // slot throws NullPointerException.
        i *= 2;
        Object requireNonNull = Objects.requireNonNull(objects[i]);
        Object requireNonNull2 = Objects.requireNonNull(objects[i + 1]);
        return new AbstractMap.SimpleImmutableEntry(requireNonNull, requireNonNull2);
    }

    @Override
    public final int size() {
        return this.keyValueStore.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
