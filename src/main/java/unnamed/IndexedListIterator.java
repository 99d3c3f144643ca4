/*
 * Walks a List both ways and edits it in place, with cursor at the index just before the next
 * element, so nextIndex is cursor + 1 and previousIndex is cursor. lastWasPrevious records the
 * last move's direction so remove and set find the element that move returned.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, MarkerInterface6 {

    public final Object list;
    public int cursor;
    private boolean lastWasPrevious;

    public IndexedListIterator(List list, int index) {
        this.list = list;
        // Starts one before index, so nextIndex() returns index before any move.
        this.cursor = index - 1;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Inserts just past cursor and steps over the new element, so the next next() returns what
        // followed cursor.
        int i = this.cursor + 1;
        this.cursor = i;
        this.lastWasPrevious = false;
        ((List) this.list).add(i, obj);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size() - 1;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor >= 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int i = this.cursor + 1;
        this.cursor = i;
        this.lastWasPrevious = false;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor + 1;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.cursor;
        this.cursor = i - 1;
        this.lastWasPrevious = true;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor;
    }

    /**
     * remove and set act on the element returned by the last next or previous.
     */
    @Override // java.util.ListIterator
    public final void remove() {
        // After previous() the element is at cursor + 1 and cursor stays; after next() it is at
        // cursor, so cursor drops. E.g. [a, b, c] from 0: next() gives a, remove() deletes index
        // 0, cursor returns to -1, next() gives b.
        if (this.lastWasPrevious) {
            ((List) this.list).remove(this.cursor + 1);
            return;
        }
        ((List) this.list).remove(this.cursor);
        this.cursor--;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        ((List) this.list).set(this.lastWasPrevious ? this.cursor + 1 : this.cursor, obj);
    }
}
