/*
 * Provides iteration with removal over positions 0 to size, with subclasses supplying valueAt and
 * removeAt. next reads at index and then advances. remove steps back onto the last returned
 * position, removes it and shrinks size, so the next call reads whatever removeAt leaves there.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator, CollectionMarker {
    public int index;
    public boolean canRemove;
    public int size;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = valueAt(index);
        index++;
        canRemove = true;
        return value;
    }

    @Override
    public final void remove() {
        // canRemove is cleared after each removal, so two removes without a next between them
        // fail.
        if (!canRemove) {
            Errors.illegalState("Call next() before removing an element.");
            throw null;
        }
        index--;
        removeAt(index);
        size--;
        canRemove = false;
    }

    public abstract Object valueAt(int index);

    public abstract void removeAt(int index);
}
