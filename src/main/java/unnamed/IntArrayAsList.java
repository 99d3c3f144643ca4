/*
 * Presents the slice array[start, end) of an int array as a fixed-size, writable List of Integer
 * over the stored array reference. Reads, set and subList views all index into that shared array,
 * so a write through one view shows in the array and in every overlapping view. size is end minus
 * start, and subList offsets its bounds by start. Empty ranges are not wrapped: subList returns
 * Collections.emptyList for them, which is what isEmpty returning false and toString reading the
 * first element unguarded rely on.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayAsList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    /**
     * Another view is compared element by element at its own offset, so slices at different
     * positions or of different arrays are equal when their values match. Any other object falls
     * back to AbstractList's comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntArrayAsList) {
            IntArrayAsList other = (IntArrayAsList) o;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (this.array[this.start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(o);
    }

    @Override
    public final Object get(int index) {
        ResultKt.checkIndex(index, size());
        return Integer.valueOf(this.array[this.start + index]);
    }

    /**
     * Uses the List formula h = 31*h + element starting from 1, so it agrees with other Lists
     * holding the same Integers. For example, [1, 2] gives (31+1)*31+2 = 994.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = this.start; i < this.end; ++i) {
            hash = (hash * 31) + this.array[i];
        }
        return hash;
    }

    /**
     * Non-Integer arguments, null included, give -1. A found array position is shifted back by
     * start to become a list index.
     */
    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            for (int i = this.start; i < this.end; ++i) {
                if (this.array[i] == value) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            // Scans backwards from the slice's last position.
            for (int i = this.end - 1; i >= this.start; --i) {
                if (this.array[i] == value) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    /**
     * The cast runs before the index check, so a non-Integer element throws ClassCastException
     * even for a bad index. A null passes the cast but is rejected by requireNonNull before the
     * array is written.
     */
    @Override
    public final Object set(int index, Object element) {
        Integer value = (Integer) element;
        ResultKt.checkIndex(index, size());
        int[] values = this.array;
        int position = this.start + index;
        int previous = values[position];
        Objects.requireNonNull(value);
        values[position] = value.intValue();
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    /**
     * Indices are relative to this view. For example, a view over positions [2, 6) asked for
     * subList(1, 3) covers array positions 3 and 4.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        ResultKt.checkRange(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArrayAsList(this.start + fromIndex, this.start + toIndex, this.array);
    }

    @Override
    public final String toString() {
        // The capacity guess allows about five characters per element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.array[this.start]);
        int i = this.start;
        // Appends ", " before each element after the first, and closes the bracket once i reaches
        // end.
        while (true) {
            i++;
            if (i >= this.end) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(this.array[i]);
        }
    }
}
