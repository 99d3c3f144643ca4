/*
 * Presents the range of a float array from from, inclusive, up to to, exclusive, as a List of
 * Float without copying the array. Reads and set go straight to the backing array, so changes made
 * on either side show on the other. add and remove are inherited from AbstractList, so the size is
 * fixed. subList returns another view over the same array. equals and the search methods compare
 * values with float ==.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class FloatArraySlice extends AbstractList implements RandomAccess, Serializable {
    public final float[] array;
    public final int from;
    public final int to;

    public FloatArraySlice(int from, int to, float[] array) {
        this.array = array;
        this.from = from;
        this.to = to;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean contains(Object element) {
        // Elements that are not Float, a Double included, are never found.
        return (element instanceof Float) && indexOf(element) != -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.List
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any other List falls back to the element-by-element comparison of AbstractList.
        if (!(other instanceof FloatArraySlice)) {
            return super.equals(other);
        }
        FloatArraySlice slice = (FloatArraySlice) other;
        int otherFrom = slice.from;
        int length = slice.to - otherFrom;
        int i = this.to;
        int i2 = this.from;
        // Lengths must match before any element is compared; e.g. slices [1,3) and [4,6) compare
        // array[1] with array[4] and array[2] with array[5].
        if (length != i - i2) {
            return false;
        }
        for (int i3 = 0; i3 < length; i3++) {
            // Primitive == treats NaN as unequal to itself and 0.0 as equal to -0.0.
            if (this.array[i2 + i3] != slice.array[otherFrom + i3]) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int index) {
        int size = this.to - this.from;
        o5h.u(index, size);
        // The list index is shifted by from; e.g. with from 2, index 1 reads array[3].
        return Float.valueOf(this.array[this.from + index]);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.List
    public final int hashCode() {
        int hash = 1;
        for (int i = this.from; i < this.to; i++) {
            // Uses the List.hashCode formula over the Float values, so the result matches any list
            // holding the same Floats in the same order.
            hash = (hash * 31) + Float.valueOf(this.array[i]).hashCode();
        }
        return hash;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        Float element2 = (Float) element;
        int size = this.to - this.from;
        o5h.u(index, size);
        float[] fArr = this.array;
        int i = this.from;
        float previous = fArr[i + index];
        // The Float is unboxed here, so a null element throws NullPointerException.
        fArr[i + index] = element2;
        return Float.valueOf(previous);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.to - this.from;
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        int size = this.to - this.from;
        o5h.x(fromIndex, toIndex, size);
        // Bounds are relative to this slice and are shifted by from. An empty range returns the
        // shared empty list instead of a slice, so slices made here always hold at least one
        // element.
        return fromIndex == toIndex ? Collections.EMPTY_LIST : new FloatArraySlice(this.from + fromIndex, this.from + toIndex, this.array);
    }

    @Override // java.util.AbstractCollection, java.lang.Object
    public final String toString() {
        int end = this.to;
        int i = this.from;
        // Sizes the builder at about 12 characters per element.
        StringBuilder sb = new StringBuilder((end - i) * 12);
        sb.append('[');
        // The first element is written before the loop, so this relies on the slice holding at
        // least one element.
        sb.append(this.array[i]);
        while (++i < end) {
            sb.append(", ");
            sb.append(this.array[i]);
        }
        return sb.append(']').toString();
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }
        float floatValueExact = ((Float) element).floatValue();
        int start = this.from;
        int i = this.to;
        int index = -1;
        int i2 = start;
        while (true) {
            if (i2 >= i) {
                break;
            }
            if (this.array[i2] != floatValueExact) {
                i2++;
            } else {
                index = i2;
                break;
            }
        }
        if (index >= 0) {
            // Turns the array position back into a list index; e.g. with from 2, a match at
            // array[5] returns 3.
            return index - start;
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }
        float floatValueExact = ((Float) element).floatValue();
        int start = this.from;
        int index = -1;
        // Scans from the end, so the match nearest to to wins.
        for (int i = this.to - 1; i >= start; i--) {
            if (this.array[i] == floatValueExact) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            return index - start;
        }
        return -1;
    }
}
