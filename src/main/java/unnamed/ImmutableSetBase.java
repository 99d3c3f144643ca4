/*
 * Base for immutable sets. Equality follows the Set contract by comparing size and containment,
 * and the list view is built on first request and then reused.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase
extends BaseImmutableCollection
implements Set {

    /**
     * Transient, so Java serialization leaves the cached list out and it is rebuilt on the next
     * asList call.
     */
    public transient BaseImmutableList asListCache;

    @Override
    public BaseImmutableList asList() {
        BaseImmutableList list = this.asListCache;
        if (list == null) {
            list = this.createAsList();
            this.asListCache = list;
        }
        return list;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            // The sizes must match first. If containsAll throws a NullPointerException or
            // ClassCastException, the sets count as unequal and no error is raised.
            try {
                if (this.size() == set.size()) {
                    return this.containsAll(set);
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BaseTranslation.setHashCode(this);
    }

    /**
     * Copies the elements into an array in iteration order and wraps that array as an immutable
     * list of the same length.
     */
    public BaseImmutableList createAsList() {
        Object[] elements = this.toArray(BaseImmutableCollection.EMPTY_ARRAY);
        ListIteratorBase emptyIterator = BaseImmutableList.EMPTY_ITERATOR;
        return BaseImmutableList.fromArray(elements.length, elements);
    }
}
