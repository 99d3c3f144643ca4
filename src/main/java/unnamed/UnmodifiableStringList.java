/*
 * Provides a read-only list view over a WrappedStringList. Reads, size, iteration and layout
 * lookups go to the delegate. AbstractList's mutators and setListener throw
 * UnsupportedOperationException. Iterators wrap the delegate's iterators, and the snapshot is an
 * unmodifiable view of the delegate's elements, so later changes to the delegate show through it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, LayoutList
{
    public final WrappedStringList delegate;
    
    public UnmodifiableStringList(final WrappedStringList delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final LayoutEntry getLayoutAt(final int n) {
        return this.delegate.getLayoutAt(n);
    }
    
    @Override
    public final UnmodifiableStringList getLayoutInfo() {
        // Returns this object, because the view serves as its own layout info.
        return this;
    }
    
    @Override
    public final void setListener(final LayoutListener listener) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object get(final int n) {
        // Casts each element to String, so a non-string element fails here with
        // ClassCastException.
        return (String)this.delegate.get(n);
    }
    
    @Override
    public final Iterator iterator() {
        final StringIterator stringIterator = new StringIterator();
        stringIterator.delegate = this.delegate.iterator();
        return stringIterator;
    }
    
    @Override
    public final ListIterator listIterator(final int n) {
        final StringListIterator stringListIterator = new StringListIterator();
        stringListIterator.delegate = this.delegate.listIterator(n);
        return stringListIterator;
    }
    
    @Override
    public final List getSnapshot() {
        return Collections.unmodifiableList(this.delegate.elements);
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
}
