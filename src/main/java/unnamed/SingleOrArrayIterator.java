/*
 * A list iterator over either an array (kind 0) or a single element (kind 1), with the cursor and
 * size kept by TrieIteratorBase. Each constructor fixes the kind, and next and previous branch on
 * it. Both check hasNext or hasPrevious first and throw NoSuchElementException when that fails.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends TrieIteratorBase {

    public final int kind;
    public final Object elements;

    public SingleOrArrayIterator(int index, int size, Object[] elements) {
        super(index, size);
        this.kind = 0;
        this.elements = elements;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // next reads at the cursor and then advances, while previous steps back first, so
                // a next followed by a previous returns the same element.
                return ((Object[]) this.elements)[this.index++];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                // In single-element form, only the index moves and the same stored object is
                // returned.
                return this.elements;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    return ((Object[]) this.elements)[--this.index];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.elements;
                }
                throw new NoSuchElementException();
        }
    }

    /**
     * The size is fixed at 1 for the single-element form.
     */
    public SingleOrArrayIterator(Object element, int index) {
        super(index, 1);
        this.kind = 1;
        this.elements = element;
    }
}
