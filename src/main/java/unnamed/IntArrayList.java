/*
 * Read-only List over an int array that boxes each element on get and searches the raw ints for
 * contains, indexOf and lastIndexOf. The array is stored as given, not copied, so later writes to
 * it show through the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList
        extends ReadOnlyListBase
        implements RandomAccess {
    public final int[] values;

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Only Integer arguments can match: a Long 5 or a null returns false even when 5 is
        // stored.
        if (!(element instanceof Integer)) {
            return false;
        }
        int value = ((Number) element).intValue();
        return IntArrays.indexOf(this.values, value) >= 0;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Number) element).intValue();
        return IntArrays.indexOf(this.values, value);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int current;
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Number) element).intValue();
        int[] values = this.values;
        // Scans downward from the last slot: for {4, 7, 4} and 4 it checks index 2 first and
        // returns 2; an empty array starts at -1 and skips the loop.
        int index = values.length - 1;
        if (index >= 0) {
            do {
                int previous = index - 1;
                current = values[index];
                if (value == current) {
                    return index;
                }
                index = previous;
            } while (index >= 0);
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public final Object get(int index) {
        // Boxes the int; an index outside 0..size-1 throws ArrayIndexOutOfBoundsException from the
        // array access.
        return this.values[index];
    }

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }
}
