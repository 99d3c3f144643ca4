/*
 * Base of an immutable map whose views read RegularReadOnlyMap's data array and size. The
 * entry-set, key-set and value views are built on first request and cached in transient fields, so
 * they are rebuilt lazily after deserialization. Every mutator throws
 * UnsupportedOperationException. Serialization goes through writeReplace to a separate serial
 * form, and readObject refuses direct deserialization. Each view method casts this to
 * RegularReadOnlyMap, so the concrete instance must be one.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, Serializable {
    private static final long serialVersionUID = 912559L;
    public transient EntrySetView entries;
    public transient KeySetView keys;
    public transient AlternatingEntryList valueCollection;

    /**
     * Returns a fresh builder created with 4, the same value copyOf starts from before it reads
     * the entry count.
     */
    public static CallbackRegistry2 newBuilder() {
        return new CallbackRegistry2(4);
    }

    /**
     * A HashMap's entry set is a Collection, so the builder is sized from the map; a 3-entry map
     * yields CallbackRegistry2(3). Entries are added in the HashMap's iteration order before
     * build(true) produces the map.
     */
    public static ReadOnlyMap copyOf(HashMap map) {
        final Set entries = map.entrySet();
        int size = 4;
        if (entries instanceof Collection) {
            size = ((Collection) entries).size();
        }
        final CallbackRegistry2 builder = new CallbackRegistry2(size);
        builder.putEntries((Set) entries);
        return builder.build(true);
    }

    /**
     * Any stream that holds this class directly fails here. Only the form returned by writeReplace
     * is meant to be read back.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final ReadOnlySet entrySet() {
        EntrySetView entries = this.entries;
        // Built once on first request and reused by hashCode and toString.
        if (entries == null) {
            final RegularReadOnlyMap map = (RegularReadOnlyMap) this;
            final EntrySetView entries2 = new EntrySetView(map, map.data, map.size);
            return this.entries = entries2;
        }
        return entries;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(final Object o) {
        // A key mapped to null reports as absent, because presence is judged by get returning
        // non-null.
        return this.get(o) != null;
    }

    @Override
    public final boolean containsValue(final Object o) {
        ReadOnlyCollection valueCollection = this.valueCollection;
        // Creates and caches the same value list that values() returns, so whichever of the two
        // runs first builds it.
        if (valueCollection == null) {
            final RegularReadOnlyMap map = (RegularReadOnlyMap) this;
            final AlternatingEntryList valueCollection2 = new AlternatingEntryList(1, map.size, map.data);
            valueCollection = valueCollection2;
            this.valueCollection = valueCollection2;
        }
        return valueCollection.contains(o);
    }

    @Override
    public final ReadOnlySet keySet() {
        KeySetView keys = this.keys;
        if (keys == null) {
            final RegularReadOnlyMap map = (RegularReadOnlyMap) this;
            // Built with 0, where values uses 1, over the same data array and size.
            final AlternatingEntryList list = new AlternatingEntryList(0, map.size, map.data);
            final KeySetView keys2 = new KeySetView(map, list);
            this.keys = keys2;
            return keys2;
        }
        return keys;
    }

    @Override
    public final boolean equals(final Object o) {
        return MapSupport.equalsImpl(this, o);
    }

    @Override
    public abstract Object get(final Object o);

    @Override
    public final Object getOrDefault(final Object o, final Object value) {
        // Falls back to the default both for a missing key and for a key whose value is null.
        final Object value2 = this.get(o);
        Object value3;
        if (value2 != null) {
            value3 = value2;
        } else {
            value3 = value;
        }
        return value3;
    }

    @Override
    public final int hashCode() {
        // Computed from the cached entry set, so the first call also builds that view.
        return SerializationUtils.setHashCode(this.entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return ((RegularReadOnlyMap) this).size() == 0;
    }

    @Override
    public final Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Reads size straight from the concrete map.
        final int size = ((RegularReadOnlyMap) this).size;
        ArgumentChecks.checkNonNegative(size, "size");
        // The capacity is size times 8, computed in long arithmetic and capped at 2^30, so large
        // sizes cannot overflow int. Size 3 gives 24, and size 200,000,000 gives 1,600,000,000,
        // which is capped to 1,073,741,824.
        final StringBuilder append = new StringBuilder((int) Math.min(size * 8L, 1073741824L)).append('{');
        final ReadOnlyIterator iterator = ((EntrySetView) this.entrySet()).readOnlyIterator();
        boolean first = true;
        while (true) {
            final IndexedListIterator2 indexedListIterator2 = (IndexedListIterator2) iterator;
            if (!indexedListIterator2.hasNext()) {
                break;
            }
            final Map.Entry entry = (Map.Entry) indexedListIterator2.next();
            // The separator goes before every entry but the first, giving "{a=1, b=2}". An empty
            // map yields "{}".
            if (!first) {
                append.append(", ");
            }
            append.append(entry.getKey());
            append.append('=');
            append.append(entry.getValue());
            first = false;
        }
        return append.append('}').toString();
    }

    @Override
    public final Collection values() {
        AlternatingEntryList valueCollection = this.valueCollection;
        if (valueCollection == null) {
            final RegularReadOnlyMap map = (RegularReadOnlyMap) this;
            final AlternatingEntryList valueCollection2 = new AlternatingEntryList(1, map.size, map.data);
            return this.valueCollection = valueCollection2;
        }
        return valueCollection;
    }

    public Object writeReplace() {
        // Serializes a separate serial form built from this map in place of the map itself.
        return new ReadOnlyMapSerialForm(this);
    }
}
