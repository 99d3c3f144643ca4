/*
 * Read-only ListIterator over the public delegate that casts each element it returns to String;
 * every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    /**
     * Must be set before any call, because a null delegate makes every navigation method throw
     * NullPointerException.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object element) {
        // The cast runs first, so a non-String argument throws ClassCastException instead of
        // UnsupportedOperationException.
        String str = (String) element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element in the delegate surfaces here as a ClassCastException.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        String str = (String) element;
        throw new UnsupportedOperationException();
    }
}
