/*
 * Iterator over a SingleElementCollection that yields its one element at most once. It saves the
 * collection's modification count when created, and next and remove both check that count before
 * touching the collection. hasNext reports true until next has been called once.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ModCountIterator2 implements Iterator
{
    public final SingleElementCollection owner;
    /**
     * The owner's modification count at creation. It is compared with the current count on each
     * check.
     */
    public final int expectedModCount;
    public boolean consumed;
    
    public ModCountIterator2(final SingleElementCollection owner) {
        this.owner = owner;
        this.expectedModCount = SingleElementCollection.modCountForIterator(owner);
    }
    
    public final void checkForComodification() {
        final SingleElementCollection owner = this.owner;
        final int currentModCount = SingleElementCollection.currentModCount(owner);
        final int expectedModCount = this.expectedModCount;
        if (currentModCount != expectedModCount) {
            // The message shows the owner's reported count, which may come from a different
            // accessor than the one compared.
            throw new ConcurrentModificationException("ModCount: " + SingleElementCollection.reportedModCount(owner) + "; expected: " + expectedModCount);
        }
    }
    
    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }
    
    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // consumed is set before the check, so a next call that fails the check still counts as
        // having used up the element.
        this.consumed = true;
        this.checkForComodification();
        return this.owner.element;
    }
    
    @Override
    public final void remove() {
        this.checkForComodification();
        // remove clears the whole owner. It does not require that next was called first.
        this.owner.clear();
    }
}
