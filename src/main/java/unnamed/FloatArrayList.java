/*
 * Growable list of primitive floats stored in the elements array, where size counts the used
 * prefix and later slots are spare capacity. Mutating methods first call the parent's
 * ensureMutable, then check indices, shift or copy array ranges, and bump modCount on structural
 * changes. Boxed Float arguments are unboxed on the way in and reboxed on the way out. Equality
 * and hashing compare float bit patterns, while indexOf and contains compare with ==, so the two
 * can disagree on NaN and signed zero.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Implementation of {@link GuardedList} using a {@code float[]} as the backing
 * store.
 */
public final class FloatArrayList extends GuardedList implements RandomAccess, FloatListApi, PrimitiveListMarker {

    /**
     * Shared zero-length array, also handed out by mutableCopyWithCapacity when capacity 0 is
     * asked for.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    /**
     * Shared empty list created with isMutable false, so its mutators fail in ensureMutable.
     */
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(EMPTY_FLOATS, 0, false);

    /**
     * Only indices below size hold elements; the rest is spare room for growth.
     */
    public float[] elements;

    public int size;

    /**
     * The array is stored as given, not copied, so the caller must pass a size no larger than
     * elements.length and must not keep changing that array.
     */
    public FloatArrayList(float[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null.
        addFloat((Float) element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        // Unlike get and set, index may equal size here, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ResourceAndStringUtils.formatIndexMessage("Index:", index, size, ", Size:"));
        }
        int capacity = elements.length;
        // With a free slot, the tail from index to size is moved one place right inside the same
        // array.
        if (size < capacity) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When full, a larger array is allocated and the two halves are copied around a gap at
            // index, so no second shift is needed.
            int newCapacity = Templates.growCapacity(capacity, 3, 2, 1, 10);
            float[] newElements = new float[newCapacity];

            // Copy the elements up to index.
            System.arraycopy(elements, 0, newElements, 0, index);
            // Copy from index up to the end.
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }

        elements[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = TextEncoding.CHARSET;
        Objects.requireNonNull(collection);

        // Other collection types go through the parent's generic addAll.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Room left before size overflows an int; for example size Integer.MAX_VALUE - 5 plus 6
        // more elements fails here.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly newSize with no slack, unlike the growth in add and addFloat.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final FloatArrayList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would lose elements, so it is rejected. Arrays.copyOf pads any
        // extra slots with 0.0f, and the copy is always mutable.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        float[] newElements = capacity == 0 ? EMPTY_FLOATS : Arrays.copyOf(elements, capacity);
        return new FloatArrayList(newElements, size, true);
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    public final void addFloat(float value) {
        ensureMutable();
        // Grows only when every slot is in use, keeping the first size elements.
        if (size == elements.length) {
            int newCapacity = Templates.growCapacity(elements.length, 3, 2, 1, 10);
            float[] newElements = new float[newCapacity];
            System.arraycopy(elements, 0, newElements, 0, size);
            elements = newElements;
        }

        elements[size++] = value;
    }

    /**
     * Valid indices for get, set and remove run from 0 to size - 1.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ResourceAndStringUtils.formatIndexMessage("Index:", index, size, ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FloatArrayList) {
                FloatArrayList list = (FloatArrayList) o;
                if (size != list.size) {
                    return false;
                }

                float[] elements = list.elements;
                for (int i = 0; i < size; i++) {
                    // Bit comparison makes NaN equal to NaN and tells 0.0f apart from -0.0f, which
                    // matches hashCode.
                    if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(elements[i])) {
                        return false;
                    }
                }

                return true;
            }

            // Lists of other types fall back to the parent's comparison.
            return super.equals(o);
        } else {
            return true;
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as List.hashCode, but over float bits. For [1.0f] the result
        // is 31 * 1 + 0x3F800000 = 1065353247.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        // Null and non-Float arguments are never found.
        if (!(o instanceof Float)) {
            return -1;
        }

        float value = ((Float) o).floatValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Uses ==, so NaN is never found and 0.0f matches -0.0f.
            if (elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        float value = elements[index];
        // Removing the last element needs no shift; size is simply reduced.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return Float.valueOf(value);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Moves the tail starting at toIndex down to fromIndex. For example, with size 5, removing
        // [1, 3) moves elements 3 and 4 into slots 1 and 2 and leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        ensureIndexInRange(index);
        // Replacing a value is not structural, so modCount stays the same.
        float previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public final int size() {
        return size;
    }
}
