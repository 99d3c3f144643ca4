/*
 * Removes a collection from this set by one of two strategies, chosen by the argument's type and
 * size; a khc argument is first swapped for the collection its F() returns. retainAll simply uses
 * the inherited behaviour.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractRemovableSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        boolean modified;
        if (collection instanceof khc) {
            collection = ((khc) collection).F();
        }
        // A non-Set, or a Set no larger than this one, is walked and each element removed with
        // remove. A larger Set is handled by scanning this set once instead, so removing a
        // 1000-element Set from a 10-element set costs 10 contains checks.
        if (!(collection instanceof Set) || collection.size() <= size()) {
            modified = false;
            for (Object element : collection) {
                modified |= remove(element);
            }
        } else {
            modified = false;
            Iterator it = iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }
}
