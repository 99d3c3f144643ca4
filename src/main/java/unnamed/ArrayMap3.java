/*
 * A Map built on BaseArrayMap's storage that adds bulk key operations. It creates one view object
 * each for entries, keys and values on first request, caches it, and returns that same instance on
 * every later call. Bulk removals report a change by comparing size before and after, so they
 * return false when nothing matched.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap3 extends BaseArrayMap implements Map {

    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ArraySetView valuesView;

    public ArrayMap3() {
        super(0);
    }

    public ArrayMap3(final int capacity) {
        super(capacity);
    }

    /**
     * Starts with zero capacity, then copies the given map's contents in.
     */
    public ArrayMap3(final ArrayMap3 map) {
        super(0);
        copyFrom(map);
    }

    /**
     * Returns true if the map contains every key in the given collection.
     */
    public final boolean containsAllKeys(final Collection elements) {
        // An empty collection yields true.
        for (Object element : elements) {
            if (!super.containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(this, 0);
        this.entrySetView = entrySetView2;
        return entrySetView2;
    }

    /**
     * Removes every key in the given collection from this map.
     * Returns true if the map changed.
     */
    public final boolean removeAllKeys(final Collection elements) {
        // Keys that are absent leave size unchanged, and a key repeated in elements is removed
        // once.
        final int size = this.size;
        for (Object element : elements) {
            super.remove(element);
        }
        return size != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        KeySetView keySetView2 = new KeySetView(this);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    /**
     * Removes all keys from this map that are not present in the given collection.
     * Returns true if the map changed.
     */
    public final boolean retainAllKeys(final Collection elements) {
        final int size = this.size;
        // Walks from the end so that removeAt does not shift positions still to be checked; an
        // empty collection clears the map.
        for (int i = size - 1; i >= 0; i--) {
            if (!elements.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return size != this.size;
    }

    @Override
    public final void putAll(final Map from) {
        // Reserves room for both sizes combined, which is more than needed when keys overlap, then
        // inserts through put so that existing keys take the new values.
        ensureCapacity(from.size() + this.size);
        for (Map.Entry e : (Set<Map.Entry>) from.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final Collection values() {
        ArraySetView valueSetView = this.valuesView;
        if (valueSetView != null) {
            return valueSetView;
        } else {
            ArraySetView valueSetView2 = new ArraySetView(this);
            this.valuesView = valueSetView2;
            return valueSetView2;
        }
    }
}
