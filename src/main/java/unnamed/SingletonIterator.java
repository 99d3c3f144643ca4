/*
 * Read-only iterator that yields one value at most once. hasValue starts true and next clears it,
 * so a second next throws NoSuchElementException. Variants 0 and 1 return the stored value, while
 * any other variant treats it as a ValueHolder and returns that holder's value field. remove
 * always throws UnsupportedOperationException, with a message in every variant except 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonIterator implements Iterator, MarkerInterface6 {
    public final int variant;
    public final Object value;
    /**
     * Only next changes hasValue, and only from true to false; hasNext reports it the same way in
     * every variant.
     */
    public boolean hasValue;

    public SingletonIterator(Object value, int variant) {
        this.variant = variant;
        this.value = value;
        this.hasValue = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return this.hasValue;
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                if (!this.hasValue) {
                    throw new NoSuchElementException();
                } else {
                    this.hasValue = false;
                    return this.value;
                }
            case 1:
                if (this.hasValue) {
                    this.hasValue = false;
                    return this.value;
                } else {
                    throw new NoSuchElementException();
                }
            default:
                if (!this.hasValue) {
                    throw new NoSuchElementException();
                } else {
                    this.hasValue = false;
                    // The cast happens only in this branch, so a value that is not a ValueHolder
                    // fails with ClassCastException on the first next, after hasValue is already
                    // false.
                    return ((ValueHolder) this.value).value;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
