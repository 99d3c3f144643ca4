/*
 * Read-only ListIterator over an ImmutableCollection that moves an int cursor both ways and reads
 * through list.get; add and set always throw UnsupportedOperationException. The size is read once
 * in the constructor and bounds every later move.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator3 extends BaseIterator implements ListIterator {
    public final ImmutableCollection list;
    public final int size;
    public int cursor;

    public IndexedListIterator3(ImmutableCollection immutableCollection, int i) {
        super(0);
        int size = immutableCollection.size();
        // The start may equal the size, which places the cursor after the last element: size 3
        // allows 0 to 3.
        if (i < 0 || i > size) throw new IndexOutOfBoundsException(FlowBuilder.checkIndex(i, "index", size));
        this.size = size;
        this.cursor = i;
        this.list = immutableCollection;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // next reads then advances, while previous steps back then reads, so next followed by
        // previous returns the same element.
        return elementAt(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return elementAt(--cursor);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
