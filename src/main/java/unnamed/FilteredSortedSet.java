/*
 * SortedSet view showing only the elements of an underlying sorted set that the predicate accepts.
 * Range views wrap the matching range of the underlying set with the same predicate.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) set).comparator();
    }

    @Override
    public final Object first() {
        // getClass fails fast on a null iterator or predicate; if no element is accepted, the loop
        // ends and NoSuchElementException is thrown.
        Iterator it = set.iterator();
        it.getClass();
        ElementFilter pred = predicate;
        pred.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (pred.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) set).headSet(obj), predicate);
    }

    @Override
    public final Object last() {
        // Steps backwards through headSet of each rejected element: for {1,2,3,4} with an odd
        // test, 4 fails, headSet(4) is {1,2,3}, and 3 is returned. If nothing matches, the set
        // empties and SortedSet.last throws NoSuchElementException.
        SortedSet set2 = (SortedSet) set;
        while (true) {
            Object last = set2.last();
            if (predicate.apply(last)) {
                return last;
            }
            set2 = set2.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) set).subSet(obj, obj2), predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) set).tailSet(obj), predicate);
    }

    /**
     * set must be a SortedSet, since every method casts it; otherwise a ClassCastException
     * follows.
     */
    public FilteredSortedSet(Set set, ElementFilter obj) {
        super(set, obj);
    }
}
