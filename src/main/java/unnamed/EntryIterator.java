/*
 * Iterator that picks one of three backings at construction and forwards hasNext, next and remove
 * to it by switching on variant. The backings are a BuilderEntryIterator over a MapBuilder (0), an
 * OrderedBuilderEntryIterator over an OrderedMapBuilder (1), or an ArrayCursor over an object
 * array (2). Both builder variants give their delegate eight node iterators, each holding a
 * reference back to this iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, MappedMarker {
    public final int variant;
    public final Object delegate;

    public EntryIterator(MapBuilder builder) {
        this.variant = 0;
        // Eight node iterators, each created with this iterator as its owner.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieEntryIterator(this);
        }
        this.delegate = new BuilderEntryIterator(builder, iterators);
    }

    public EntryIterator(Object[] objArr) {
        this.variant = 2;
        this.delegate = new ArrayCursor(objArr, 1);
    }

    public EntryIterator(OrderedMapBuilder builder) {
        this.variant = 1;
        ArrayIteratorBase[] iterators = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new PairIterator(this);
        }
        this.delegate = new OrderedBuilderEntryIterator(builder, iterators);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                // The builder variants expose hasNext as a field, not a method.
                return ((BuilderEntryIterator) this.delegate).hasNext;
            case 1:
                return ((OrderedBuilderEntryIterator) this.delegate).hasNext;
            default:
                return ((ArrayCursor) this.delegate).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                // Builder variants return their next element cast to Map.Entry; the array variant
                // returns it as is.
                return (Map.Entry) ((BuilderEntryIterator) this.delegate).next();
            case 1:
                return (Map.Entry) ((OrderedBuilderEntryIterator) this.delegate).next();
            default:
                return ((ArrayCursor) this.delegate).next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            case 0:
                ((BuilderEntryIterator) this.delegate).remove();
                return;
            case 1:
                ((OrderedBuilderEntryIterator) this.delegate).remove();
                return;
            default:
                // The array-backed variant does not support removal.
                throw new UnsupportedOperationException();
        }
    }
}
