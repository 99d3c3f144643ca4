/*
 * Immutable list view over the first length slots of a backing array, which it keeps without
 * copying. internalArray, internalArrayStart and internalLength expose that array directly to
 * callers.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollectionBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public ImmutableObjectList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyTo(Object[] dst) {
        // Copies into dst starting at index 0, so dst must hold at least length elements. Returns
        // the number of elements copied.
        System.arraycopy(array, 0, dst, 0, length);
        return length;
    }

    @Override
    public final Object get(int index) {
        RequestSender.checkIndex(index, length);
        // The index is checked against length, not against the array's size. A null slot throws
        // NullPointerException.
        return Objects.requireNonNull(array[index]);
    }

    @Override
    public final Object[] internalArray() {
        return array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }
}
