/*
 * A mutable map entry ordered by its Comparable key and tied to its owning SortedEntryMap, which
 * must allow changes before setValue replaces the value. equals and hashCode follow the Map.Entry
 * rules, so the entry matches any entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry2 implements Map.Entry, Comparable {

    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    /**
     * Casts the input's key to Comparable, which throws ClassCastException when it is not one.
     */
    public SortedMapEntry2(SortedEntryMap map, Map.Entry input) {
        this(map, (Comparable) input.getKey(), input.getValue());
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final int compareTo(Object other) {
        SortedMapEntry2 entry = (SortedMapEntry2) other;
        return this.key.compareTo(entry.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object otherKey = entry.getKey();
                Comparable key = this.key;
                if (key == null ? otherKey == null : key.equals(otherKey)) {
                    Object value = this.value;
                    Object otherValue = entry.getValue();
                    if (value == null ? otherValue == null : value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        // XORs the key hash with the value hash, counting null as 0, as Map.Entry requires; key 3
        // and value 5 with Integer hashes give 6.
        return (value != null ? value.hashCode() : 0) ^ keyHash;
    }

    @Override
    public final Object setValue(Object object) {
        // If checkMutable throws, the value stays unchanged.
        this.map.checkMutable();
        Object previous = this.value;
        this.value = object;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public SortedMapEntry2(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }
}
