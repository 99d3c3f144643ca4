/*
 * Abstract container that is both iterable and addressed by integer position: each subclass
 * supplies the size, positional reads and writes, and its own iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIndexedList implements Iterable, MarkerInterface6 {
    public abstract int size();

    public abstract void set(int i, Object obj);

    public abstract Object get(int i);

    @Override
    public abstract Iterator iterator();
}
