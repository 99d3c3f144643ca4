/*
 * List iterator over a fixed Object array; the cursor and the hasNext and hasPrevious bounds come
 * from BaseListIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayIterator2
        extends BaseListIterator {

    public final Object[] elements;

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        // Reads at the cursor and then advances it, so next() followed by previous() returns the
        // same element.
        return this.elements[index++];
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }

        // Steps back before reading, the mirror of next().
        return this.elements[--index];
    }

    public ArrayIterator2(int startIndex, int size, Object[] elements) {
        super(startIndex, size);

        this.elements = elements;
    }
}
