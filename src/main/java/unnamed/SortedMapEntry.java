/*
 * A mutable entry of a SortedEntryMap, ordered by key and following the Map.Entry rules for
 * equality, hashing and string form. Entries compare by key alone, while equals and hashCode use
 * both key and value, so two entries can compare as 0 yet be unequal. setValue first asks the
 * owning map to confirm it can be changed.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedEntryMap map;
    public Object value;

    public SortedMapEntry(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The other object must be a SortedMapEntry and this key must be non-null; otherwise this
        // throws ClassCastException or NullPointerException.
        Comparable otherKey = ((SortedMapEntry) other).key;
        Comparable thisKey = this.key;
        return thisKey.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Any Map.Entry, not only this class, counts as equal when its key and value match,
            // with null matching null.
            if (o instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) o;
                Object otherKey = entry.getKey();
                Comparable thisKey = this.key;
                if (thisKey == null ? otherKey == null : thisKey.equals(otherKey)) {
                    Object thisValue = this.value;
                    Object value = entry.getValue();
                    if (thisValue == null ? value == null : thisValue.equals(value)) {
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
        int keyHash;
        Comparable key = this.key;
        int valueHash = 0;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // XOR of the key and value hashes, using 0 for null; for example, a key and value with
        // equal hashes give 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // checkMutable runs before the write, so if it throws, the old value stays.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Capacity covers the key, the separator and the value; for example, "a=1" needs 3 chars.
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }
}
