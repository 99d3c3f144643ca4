/*
 * Growable list backed by an Object array with a separate size count. Mutating methods call
 * ensureMutable from MutabilityAwareList first and bump modCount once they succeed. Reads are
 * bounds-checked against size, not against the array length. EMPTY shares one zero-length array
 * and is created non-mutable, while slice returns a mutable copy. equals and hashCode follow
 * element order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList3 extends MutabilityAwareList implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS;
    public static final ObjectArrayList3 EMPTY;
    /**
     * Capacity is elements.length; only the first size slots hold list content.
     */
    public Object[] elements;
    public int size;

    static {
        Object[] empty = new Object[0];
        EMPTY_ELEMENTS = empty;
        EMPTY = new ObjectArrayList3(empty, 0, false);
    }

    public ObjectArrayList3(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    /**
     * Throws unless i is at least size; the copy has capacity i and is always mutable. For
     * example, size 3 with slice(5) gives a five-slot array holding the three elements. An i of 0
     * is accepted only when size is 0, and then EMPTY_ELEMENTS is reused.
     */
    @Override
    public final IndexedList slice(int i) {
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList3(i == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(this.elements, i), this.size, true);
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // The index may equal size, which appends. With room, the tail moves right one slot in
        // place; for example, size 3 with an insert at 1 copies slots 1 and 2 into 2 and 3.
        if (i >= 0 && i <= this.size) {
            int next = i + 1;
            Object[] array = this.elements;
            int length = array.length;
            int currentSize = this.size;
            if (currentSize < length) {
                System.arraycopy(array, i, array, next, currentSize - i);
            } else {
                // When full, a larger array is made, and the head and tail are copied around the
                // open slot at i.
                Object[] grown = new Object[Templates.growCapacity(length, 3, 2, 1, 10)];
                System.arraycopy(this.elements, 0, grown, 0, i);
                System.arraycopy(this.elements, i, grown, next, this.size - i);
                this.elements = grown;
            }
            this.elements[i] = obj;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(BoundsMessages.describe(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(BoundsMessages.describe(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    /**
     * Lists that are not RandomAccess go to the superclass comparison. After sizes match, lists of
     * this class are compared through their arrays and other lists through get.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int count = this.size;
        if (count != list.size()) {
            return false;
        }
        if (obj instanceof ObjectArrayList3) {
            ObjectArrayList3 other = (ObjectArrayList3) obj;
            for (int index = 0; index < count; index++) {
                if (!this.elements[index].equals(other.elements[index])) {
                    return false;
                }
            }
            return true;
        }
        for (int index = 0; index < count; index++) {
            if (!this.elements[index].equals(list.get(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    /**
     * Uses the 31-based fold of the List contract. For example, elements 1 and 2 give 31*1+1 = 32,
     * then 32*31+2 = 994.
     */
    @Override
    public final int hashCode() {
        int count = this.size;
        int hash = 1;
        for (int index = 0; index < count; index++) {
            hash = (hash * 31) + this.elements[index].hashCode();
        }
        return hash;
    }

    /**
     * Shifts later elements left one slot; removing the last index needs no copy. For example,
     * size 4 with remove(1) moves 2 elements from slot 2 to slot 1.
     */
    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object removed = array[i];
        int count = this.size;
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int count = this.size;
        int length = this.elements.length;
        // The array grows through Templates.growCapacity only when size equals capacity; the
        // element is then written at size and size is incremented.
        if (count == length) {
            this.elements = Arrays.copyOf(this.elements, Templates.growCapacity(length, 3, 2, 1, 10));
        }
        this.elements[this.size++] = obj;
        modCount++;
        return true;
    }
}
