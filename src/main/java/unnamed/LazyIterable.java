/*
 * Abstract collection whose iterator call returns a new CollectionIterator over itself.
 */
package unnamed;

import java.util.Iterator;

public abstract class LazyIterable extends BaseCollection {
    private static final long serialVersionUID = 1;

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this);
    }
}
