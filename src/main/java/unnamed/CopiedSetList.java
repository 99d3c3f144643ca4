/*
 * Copies the elements of a HashSet into a new list, in the set's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class CopiedSetList {
    public final ArrayList immutableItems;

    public CopiedSetList(HashSet set) {
        this.immutableItems = new ArrayList(Collections.unmodifiableList(new ArrayList(set)));
    }
}
