/*
 * A fixed-size List of Long backed by the slice values[from, to) of a long array. The array is not
 * copied, so set writes through to it and subList views share it. contains, the index searches,
 * equals, hashCode and toString loop over the raw longs, and every index returned to callers is
 * relative to from. Because only get, set and size are implemented among the list's element
 * accessors, add and remove fall back to AbstractList and cannot change the view's size.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LongArrayView extends AbstractList implements RandomAccess, Serializable {

    public final long[] values;
    public final int from;
    public final int to;

    public LongArrayView(long[] values, int from, int to) {
        super();
        this.values = values;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean contains(Object element) {
        // Only Long elements can match; for example, an Integer 5 is not found even when the array
        // holds 5L.
        if(!(element instanceof Long)) {
            return false;
        }
        long value = (Long)element;
        for(int index = this.from; index < this.to; ++index) {
            if(this.values[index] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof LongArrayView)) {
            // For other lists, the element-by-element comparison from AbstractList is used.
            return super.equals(other);
        }
        int otherFrom = ((LongArrayView)other).from;
        int otherSize = ((LongArrayView)other).to - otherFrom;
        int end = this.to;
        int start = this.from;
        // Views of different lengths are unequal. Otherwise the corresponding longs are compared,
        // so views at different offsets of different arrays can still be equal.
        if(otherSize != end - start) {
            return false;
        }
        for(int offset = 0; offset < end - start; ++offset) {
            if(this.values[start + offset] != ((LongArrayView)other).values[otherFrom + offset]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        InternalUtils.checkIndex(index, this.to - this.from);
        int start = this.from;
        return this.values[index + start];
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for(int index = this.from; index < this.to; ++index) {
            long value = this.values[index];
            // Uses the List.hashCode formula with Long's hash (high and low 32 bits XORed) for
            // each element, so it matches other lists with equal contents.
            hash = hash * 0x1F + ((int)(value >>> 0x20 ^ value));
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        if(!(element instanceof Long)) {
            return -1;
        }
        long value = (Long)element;
        int start = this.from;
        int index = start;
        while(true) {
            if(index >= this.to) {
                index = -1;
                break;
            }
            if(this.values[index] == value) {
                break;
            }
            ++index;
        }
        // Converts the array index to a view position; for example, with from 3, a match at array
        // index 5 returns 2.
        return index >= 0 ? index - start : -1;
    }

    @Override
    public boolean isEmpty() {
        // Relies on to being greater than from. subList returns Collections.emptyList for an empty
        // range so that views keep this rule, and toString also reads the first element
        // unconditionally.
        return false;
    }

    @Override
    public int lastIndexOf(Object element) {
        if(!(element instanceof Long)) {
            return -1;
        }
        long value = (Long)element;
        int index = this.to - 1;
        int start = this.from;
        while(true) {
            if(index < start) {
                index = -1;
                break;
            }
            if(this.values[index] == value) {
                break;
            }
            --index;
        }
        return index >= 0 ? index - start : -1;
    }

    @Override
    public Object set(int index, Object element) {
        // A non-Long element fails this cast before the index check. A null element passes the
        // cast and fails when it is unboxed at the write.
        Long newValue = (Long)element;
        InternalUtils.checkIndex(index, this.to - this.from);
        long[] array = this.values;
        int start = this.from;
        long previous = array[start + index];
        // Writes straight into the shared array, so other views over the same range see the
        // change.
        array[index + start] = newValue;
        return previous;
    }

    @Override
    public int size() {
        return this.to - this.from;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        InternalUtils.checkRangeIndexes(fromIndex, toIndex, this.to - this.from);
        // The child's bounds are shifted by this view's from, so nested sublists still index the
        // original array directly.
        return fromIndex == toIndex ? Collections.emptyList() : new LongArrayView(this.values, this.from + fromIndex, this.from + toIndex);
    }

    @Override
    public String toString() {
        // Initial capacity assumes about 10 characters per element.
        StringBuilder builder = new StringBuilder((this.to - this.from) * 10);
        builder.append('[');
        builder.append(this.values[this.from]);
        for(int index = this.from + 1; index < this.to; ++index) {
            builder.append(", ");
            builder.append(this.values[index]);
        }
        builder.append(']');
        return builder.toString();
    }
}
