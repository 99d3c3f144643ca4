/*
 * Base iterator that keeps a kind code; remove always throws UnsupportedOperationException,
 * whatever the kind.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    /**
     * Set once by the constructor and read only by remove.
     */
    public final int i_kind;

    public BaseIterator(int kind) {
        this.i_kind = kind;
    }

    @Override
    public final void remove() {
        int kind = this.i_kind;
        if (kind != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }
}
