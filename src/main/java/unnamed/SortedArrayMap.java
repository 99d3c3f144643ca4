/*
 * Sorted map that keeps at most capacity entries with the smallest keys in a sorted ArrayList
 * searched by binary search. Later entries spill into a TreeMap overflow. Inserting into a full
 * array pushes its largest entry into overflow, and removing from the array pulls the smallest
 * overflow entry back, so every array key stays below every overflow key. Once immutable is set,
 * put, remove and clear throw UnsupportedOperationException. Both stores start as shared empty
 * collections and are replaced by real ones on the first write.
 */
package unnamed;

import kotlin.ResultKt;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap
{
    public static final int DEFAULT_FLAG;
    /**
     * This is the maximum number of entries kept in the array part.
     */
    public final int capacity;
    public boolean immutable;
    public volatile EntrySetImpl entrySetView;
    /**
     * These entries are held in ascending key order, a rule that binarySearch relies on.
     */
    public List entries;
    public Map overflow;

    static {
        DEFAULT_FLAG = 0;
    }

    public SortedArrayMap(final int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
    }

    // Returns the index of the key, or -(insertion point + 1) when absent
    public final int binarySearch(final Comparable comparable) {
        // The last key is checked first, so adding a key larger than all array keys costs one
        // comparison. For example, with keys [2, 5, 9], searching 12 returns -4 and searching 6
        // ends with low = 2 and returns -3.
        final int size = this.entries.size();
        int high = size - 1;
        if (high >= 0) {
            final int compareTo = comparable.compareTo(((ArrayEntry)this.entries.get(high)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            final int mid = (low + high) / 2;
            final int compareTo2 = comparable.compareTo(((ArrayEntry)this.entries.get(mid)).key);
            if (compareTo2 < 0) {
                high = mid - 1;
            }
            else {
                if (compareTo2 <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * An empty overflow returns a shared empty iterable, so no entry set is created for it.
     */
    public final Iterable overflowEntries() {
        if (this.overflow.isEmpty()) {
            return ResultKt.EMPTY_ITERABLE;
        }
        return (Iterable)this.overflow.entrySet();
    }

    /**
     * An empty map is replaced with a TreeMap on first use. checkMutable runs first, so the map is
     * created only for mutations.
     */
    public final SortedMap overflowMap() {
        this.checkMutable();
        if (this.overflow.isEmpty()) {
            if (!(this.overflow instanceof TreeMap)) {
                this.overflow = new TreeMap();
            }
        }
        return (SortedMap)this.overflow;
    }

    /**
     * Returns the value previously held under the key, or null. For example, with capacity 2 and
     * keys [2, 5], putting 3 gives n = 1, evicts 5 to overflow and leaves [2, 3]. Putting 7
     * afterwards gives n = 2 and goes straight to overflow.
     */
    public final Object putEntry(final Comparable comparable, final Object value) {
        this.checkMutable();
        final int binarySearch = this.binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((ArrayEntry)this.entries.get(binarySearch)).setValue(value);
        }
        this.checkMutable();
        // The shared empty list is swapped for a real list only on the first insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        final int n = -(binarySearch + 1);
        if (n >= this.capacity) {
            return this.overflowMap().put(comparable, value);
        }
        // The array is full: move its last entry into the overflow map
        if (this.entries.size() == this.capacity) {
            final ArrayEntry arrayEntry = (ArrayEntry)this.entries.remove(this.capacity - 1);
            this.overflowMap().put(arrayEntry.key, arrayEntry.value);
        }
        this.entries.add(n, new ArrayEntry(this, comparable, value));
        return null;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(final Object o) {
        final Comparable comparable = (Comparable)o;
        return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetImpl(this, 1);
        }
        return (Set)this.entrySetView;
    }

    // Removes the array entry at the index and refills the array from the overflow map
    public final Object removeAt(final int index) {
        this.checkMutable();
        final Object value = ((ArrayEntry)this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // The TreeMap iterator yields the smallest key first. Appending it at the end keeps
            // the array sorted, because every overflow key is above every array key.
            final Iterator iterator = this.overflowMap().entrySet().iterator();
            final Map.Entry entry = (Map.Entry)iterator.next();
            this.entries.add(new ArrayEntry(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final Object get(Object value) {
        // Casting to Comparable makes a lookup with a non-Comparable key throw ClassCastException.
        final Comparable comparable = (Comparable)value;
        final int binarySearch = this.binarySearch(comparable);
        if (binarySearch >= 0) {
            value = ((ArrayEntry)this.entries.get(binarySearch)).value;
        }
        else {
            value = this.overflow.get(comparable);
        }
        return value;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        // Keys are cast to FieldKey, so putting any other key type throws ClassCastException.
        return this.putEntry((FieldKey)key, value);
    }

    @Override
    public final Object remove(final Object o) {
        this.checkMutable();
        final Comparable comparable = (Comparable)o;
        final int binarySearch = this.binarySearch(comparable);
        if (binarySearch >= 0) {
            return this.removeAt(binarySearch);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        // The size counts both the array and the overflow entries.
        return this.entries.size() + this.overflow.size();
    }
}
