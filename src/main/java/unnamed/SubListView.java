/*
 * Presents a window of size elements starting at offset in another ImmutableList, sharing its
 * backing array instead of copying it.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {
    public final ImmutableList base;
    public final transient int offset;
    public final transient int size;

    public SubListView(ImmutableList base, int offset, int size) {
        this.base = base;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return base.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Bounds are shifted into the base's array: with base start 2, offset 3 and size 4, the
        // view covers array slots 5 up to 9, exclusive.
        return base.internalArrayStart() + offset + size;
    }

    @Override
    public final int internalArrayStart() {
        return base.internalArrayStart() + offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        d6f.B(index, size);
        return base.get(index + offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        d6f.F(fromIndex, toIndex, size);
        int start = this.offset;

        // Indices are translated to the base before slicing, so a sublist of a view never wraps a
        // view; from 1 to 3 with offset 3 asks the base for 4 to 6.
        return base.subList(fromIndex + start, toIndex + start);
    }
}
