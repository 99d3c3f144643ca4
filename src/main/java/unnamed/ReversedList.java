/*
 * Read-only view that presents the delegate sequence in reverse without copying it, so reversed
 * index i maps to delegate index size-1-i.
 */
package unnamed;

public final class ReversedList extends ImmutableSeq {
    public final transient ImmutableSeq delegate;

    public ReversedList(ImmutableSeq list) {
        delegate = list;
    }

    @Override
    public final boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public final int indexOf(Object element) {
        // The delegate's last match is the first match in reverse; for example, with size 5,
        // delegate index 3 becomes index 1.
        int index = delegate.lastIndexOf(element);
        return (index >= 0) ? (size() - 1 - index) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int index = delegate.indexOf(element);
        return (index >= 0) ? (size() - 1 - index) : -1;
    }

    @Override
    public final ImmutableSeq reverse() {
        // Reversing this view returns the original delegate instead of wrapping it again.
        return delegate;
    }

    @Override
    public final ImmutableSeq subList(int fromIndex, int toIndex) {
        FlowBuilder.checkPositionIndexes(fromIndex, toIndex, size());
        // The range from fromIndex to toIndex covers delegate indices size-toIndex up to
        // size-fromIndex, reversed; for example, size 5 and subList(1,3) take delegate indices 2
        // and 3 in the order 3, 2.
        return delegate.subList(delegate.size() - toIndex, delegate.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size before it is mapped.
        FlowBuilder.checkElementIndex(index, size());
        return delegate.get((size() - 1) - index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }
}
