/*
 * Immutable key–value map entry that also carries next and previous links, so entries can form a
 * doubly linked chain; nothing in this class sets those links.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Only another LinkedEntry can be equal, never some other Map.Entry. Key and value are
     * compared with equals, so both must be non-null here or a NullPointerException follows.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry) other;
        return this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value);
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, so entries that are equal under equals hash alike.
     */
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    /**
     * Always throws: value is final, so an entry cannot be changed once created.
     */
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
