/*
 * Immutable list over a backing array plus an explicit length; only the first length slots count
 * as elements, so the array may be longer. The internal-array accessors expose the array and the
 * range from 0 to length, letting callers read it without copying.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableCollection {
    /**
     * Shared zero-length instance.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public final transient Object[] elemAt;
    public final transient int length;

    public ImmutableArrayList(int i, Object[] objArr) {
        this.elemAt = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elemAt;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] objArr = this.elemAt;
        int i = this.length;
        System.arraycopy(objArr, 0, dst, 0, i);
        return i;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array size, and a null element is rejected
        // rather than returned.
        FlowBuilder.checkElementIndex(index, this.length);
        Object elementAt = this.elemAt[index];
        Objects.requireNonNull(elementAt);
        return elementAt;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
