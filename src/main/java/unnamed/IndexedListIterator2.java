/*
 * Read-only ListIterator over an IndexedList, starting at a given position. cursor sits between
 * elements: next returns the element at cursor and then moves forward, while previous moves back
 * and then returns that element. The size is captured once in the constructor, so hasNext does not
 * see later changes to the list's length.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends AbstractIndexIterator implements ListIterator {
    public final IndexedList list;
    public final int size;
    public int cursor;

    public IndexedListIterator2(IndexedList list, int index) {
        super(0);
        final int size = list.size();
        // The start index is checked against the list size before any field is stored.
        ResultKt.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object e) {
        // Both add and set throw, so this iterator cannot change the list.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: with size 3 and cursor 2, next returns element 2 and leaves cursor at 3, after
        // which hasNext is false.
        return this.elementAt(this.cursor++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from cursor 3, previous returns element 2 and leaves cursor at 2, so a
        // following next returns the same element again.
        return this.elementAt(--this.cursor);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At cursor 0 this returns -1.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
