/*
 * A read-only list iterator over a backing ListIterator. Elements returned by previous pass
 * through the mapping function of the owning list. kind decides whether that list is read as a
 * SequentialMappedList (0) or as a RandomAccessMappedList (any other value). Index queries go
 * straight to the backing iterator, and add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends MappingIterator implements ListIterator {
    public final int kind;
    public final AbstractList list;

    public TransformingListIterator(AbstractList list, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object transform(Object o) {
        // The cast follows kind, so the list passed in must be of the type that kind names, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return ((SequentialMappedList) this.list).function.apply(o);
            default:
                return ((RandomAccessMappedList) this.list).function.apply(o);
        }
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
