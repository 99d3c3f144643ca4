/*
 * Value wrapper around a LinkedHashMap whose equality, hash and text form are those of the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapState {
    public final LinkedHashMap entries;

    public OrderedMapState(LinkedHashMap entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object object) {
        // A null argument fails the instanceof test, so it yields false.
        if(!(object instanceof OrderedMapState)) {
            return false;
        }

        // Map equality ignores insertion order, so the same entries in another order compare
        // equal.
        return this.entries.equals(((OrderedMapState)object).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
