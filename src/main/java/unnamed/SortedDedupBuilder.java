/*
 * Collects elements in the ListBuilder array and turns them into an immutable sorted set. build
 * sorts the collected elements with the comparator, removes neighbours that compare as equal and
 * wraps the result. add and addElement both append and return this builder for chaining.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedDedupBuilder extends ListBuilder {
    public final Comparator comparator;

    public SortedDedupBuilder(Comparator comparator) {
        super(4);
        // Calling getClass throws NullPointerException for a null comparator before it is stored.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final ArrayBuilder add(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final ListBuilder addElement(Object e) {
        super.addElement(e);
        return this;
    }

    public final ImmutableSortedSet build() {
        ImmutableSortedSet immutableSortedSet;
        Object[] objArr = this.elements;
        int i = this.size;
        Comparator comparator2 = this.comparator;
        // With no elements, the empty set for this comparator is returned and the array is not
        // touched.
        if (i == 0) {
            immutableSortedSet = ImmutableSortedSets.emptyOf(comparator2);
        } else {
            int flags = ImmutableSortedSets.flags;
            BitmapUtils.checkElementsNotNull(i, objArr);
            Arrays.sort(objArr, 0, i, comparator2);
            // Drop neighbours that compare equal, keeping the first of each run
            int i3 = 1;
            // For example, sorted [1, 1, 2, 2, 3] compacts in place to [1, 2, 3] with i3 = 3, and
            // the two leftover slots are set to null next.
            for (int i4 = 1; i4 < i; i4++) {
                Object obj = objArr[i4];
                if (comparator2.compare(obj, objArr[i3 - 1]) != 0) {
                    objArr[i3] = obj;
                    i3++;
                }
            }
            Arrays.fill(objArr, i3, i, null);
            // The array is copied down to i3 slots only when fewer than half of its slots are
            // used; otherwise it is wrapped as it is.
            if (i3 < objArr.length / 2) {
                objArr = Arrays.copyOf(objArr, i3);
            }
            immutableSortedSet = new ImmutableSortedSet(ImmutableListFactory.asImmutableList(i3, objArr), comparator2);
        }
        this.size = immutableSortedSet.elements.size();
        this.grown = true;
        return immutableSortedSet;
    }

    @Override
    public final ImmutableList buildImmutable() {
        throw null;
    }
}
