/*
 * Read-only iterator that returns each element of a delegate iterator cast to String. The
 * EventParams constructor sets mode 1 and iterates the keys of its extras; the no-argument
 * constructor sets mode 0 and leaves delegate unset, so it must be assigned before hasNext or next
 * is called. Both modes iterate the same way, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final int mode;
    public Iterator delegate;

    public StringKeyIterator() {
        this.mode = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // An element that is not a String fails here with a ClassCastException.
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Only mode 1 attaches a message to the exception.
                throw new UnsupportedOperationException("Remove not supported");
        }
    }

    public StringKeyIterator(EventParams extraParams) {
        this.mode = 1;
        this.delegate = extraParams.extras.keySet().iterator();
    }
}
