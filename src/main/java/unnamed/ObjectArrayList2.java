/*
 * Array-backed list in which elements is the storage and count is the number of live slots; count
 * never exceeds elements.length. Every mutator calls ensureMutable first and bumps modCount. Both
 * add methods grow the array through Growth.newCapacity when it is full. get, remove and set
 * validate indexes through checkIndex. copyWithCapacity returns a copy with a chosen array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends CheckedMutableList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance over EMPTY_ARRAY, built with false as the flag passed to
     * CheckedMutableList.
     */
    public static final ObjectArrayList2 EMPTY_LIST = new ObjectArrayList2(ObjectArrayList2.EMPTY_ARRAY, 0, false);
    public Object[] elements;
    public int count;

    public ObjectArrayList2(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Inserting at count appends. For example, with count 3, indexes 0 to 3 are accepted and 4
        // is rejected.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(StringFormats.concatIntPair("Index:", i, this.count, ", Size:"));
        }
        int i2 = i + 1;
        Object[] objArr = this.elements;
        // When there is spare room, the tail shifts right in place. For count 3 and i 1, slots 1
        // and 2 move to 2 and 3, then slot 1 is written.
        if (this.count < objArr.length) {
            System.arraycopy(objArr, i, objArr, i2, this.count - i);
        } else {
            // When the array is full, a larger one is allocated, and the prefix and the tail are
            // copied around the gap at i in two steps.
            Object[] objArr2 = new Object[Growth.newCapacity(objArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i2, this.count - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.count++;
        modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(StringFormats.concatIntPair("Index:", i, this.count, ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final CapacityCopyable copyWithCapacity(int i) {
        // The new capacity must hold every element. A capacity of 0, possible only with count 0,
        // reuses EMPTY_ARRAY, and the copy is built with true as its flag.
        if (i >= this.count) {
            Object[] objArrCopyOf = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i);
            return new ObjectArrayList2(objArrCopyOf, this.count, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int count = this.count;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < count - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, count - i - 1);
        }
        this.count--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.count;
        Object[] objArr = this.elements;
        // Grows only when every slot is used.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, Growth.newCapacity(objArr.length, 3, 2, 1, 10));
        }
        Object[] objArr2 = this.elements;
        int i2 = this.count;
        this.count = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }
}
