/*
 * Set of long ids used as a selection: toggle flips an id's membership, contains checks it, and
 * getValues returns the backing HashSet itself, not a copy.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ToggleableLongSet implements SelectionSet {
    public final HashSet values;

    public ToggleableLongSet(HashSet values) {
        this.values = values;
    }

    public final HashSet getValues() {
        return values;
    }

    public final boolean contains(long id) {
        // The id is boxed to Long, so it matches only Long elements in the set.
        return values.contains(id);
    }

    // Removes the id when present, adds it otherwise
    public final boolean toggle(long id) {
        boolean present = contains(id);
        HashSet values = this.values;
        if (present) {
            // The iterator compares unboxed values and removes every element equal to id.
            Iterator it = values.iterator();
            while (it.hasNext()) {
                if (((Long) it.next()).longValue() == id) {
                    it.remove();
                }
            }
            // Both paths return true, so the result does not tell whether the id was added or
            // removed.
            return true;
        }
        values.add(id);
        return true;
    }

    public ToggleableLongSet() {
        this(new HashSet());
    }

}
