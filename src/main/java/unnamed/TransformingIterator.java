/*
 * Iterator adapter that forwards hasNext and remove to a source iterator and passes each element
 * returned by next through the abstract transform.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {

    public final Iterator source;

    public TransformingIterator(Iterator from) {
        // A null source fails here with NullPointerException rather than on first use.
        Objects.requireNonNull(from);
        source = from;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }

    public abstract Object transform(Object from);
}
