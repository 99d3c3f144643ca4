/*
 * Array-backed random-access list that can be frozen: each mutator checks mutability first, then
 * updates the array, size and modCount. When full, the array grows to one and a half times its
 * length plus one, and EMPTY is a shared immutable empty instance. mutableCopyWithCapacity returns
 * a separate mutable list with a chosen array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        isMutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object value) {
        ensureIsMutable();
        int min = size;
        Object[] elements = this.elements;
        if (min == elements.length) {
            // Growth rule (n * 3) / 2 + 1, so lengths go 0 to 1, 4 to 7 and 10 to 16.
            this.elements = Arrays.copyOf(elements, ((min * 3) / 2) + 1);
        }
        // Re-read because the copy above may have replaced the array.
        elements = this.elements;
        min = size;
        size = min + 1;
        elements[min] = value;
        modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        // Bounds are checked against size, not array length, so spare slots past size are
        // unreachable.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ValueHelpers.newBuilderInt(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    public final ObjectArrayList mutableCopyWithCapacity(int min) {
        // A capacity below size would cut off elements, so it is refused; the copy keeps size and
        // pads the rest with nulls.
        if (min < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(elements, min);
        return new ObjectArrayList(copy, size, true);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object obj = elements[i];
        int length = size;
        // Shifts the tail left by one slot; removing the last element needs no copy.
        if (i < length - 1) {
            System.arraycopy(elements, i + 1, elements, i, (length - i) - 1);
        }
        size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = elements;
        Object previous = objArr[i];
        objArr[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void add(int i, Object obj) {
        int length;
        ensureIsMutable();
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > (length = size)) {
            throw new IndexOutOfBoundsException(ValueHelpers.newBuilderInt(i, "Index:", ", Size:").append(this.size).toString());
        }
        Object[] objArr = elements;
        if (length < objArr.length) {
            // Spare room exists, so elements from i onward move right by one in place.
            System.arraycopy(objArr, i, objArr, i + 1, length - i);
        } else {
            // Full, so everything is copied into a grown array leaving a gap at i.
            Object[] grown = new Object[((length * 3) / 2) + 1];
            System.arraycopy(objArr, 0, grown, 0, i);
            System.arraycopy(elements, i, grown, i + 1, size - i);
            elements = grown;
        }
        elements[i] = obj;
        size++;
        modCount++;
    }
}
