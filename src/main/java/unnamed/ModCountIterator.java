/*
 * Bidirectional list iterator over one of two list types that detects outside changes by comparing
 * the owner's modification count with a copy taken at construction. The copy is refreshed after
 * every change made through the iterator itself. Both kinds record the index of the last element
 * returned so that remove and set know their target; -1 means none, and add and remove reset it.
 * All methods except hasNext, hasPrevious, nextIndex and previousIndex check the count first and
 * throw ConcurrentModificationException on a mismatch.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

// Kind 0 walks an ItemList5 with the cursor at the next index;
// kind 1 walks an ItemList with the cursor at the last visited index.
public final class ModCountIterator implements ListIterator, MarkerInterface6 {
    public final Object owner;
    public final int kind;
    public int cursor;
    public int lastReturned;
    public int expectedModCount;

    /**
     * Starting at index 3, the first next() returns element 3 and previous() returns element 2.
     */
    public ModCountIterator(ItemList5 array, int index) {
        this.kind = 0;
        this.owner = array;
        this.cursor = index;
        this.lastReturned = -1;
        this.expectedModCount = ItemList5.modCountOf(array);
    }

    /**
     * The cursor is stored one below the requested index, so index 3 gives cursor 2; next() then
     * reads element 3 and previous() reads element 2.
     */
    public ModCountIterator(ItemList list, int index) {
        this.kind = 1;
        this.owner = list;
        this.cursor = index - 1;
        this.lastReturned = -1;
        this.expectedModCount = ContextExtensions.listModCount(list);
    }

    public void checkModCount() {
        if (ItemList5.modCountOf((ItemList5) this.owner) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                checkModCount();
                ItemList5 array = (ItemList5) this.owner;
                // Inserts at the cursor and moves past it, so a following previous() returns the
                // inserted element and next() returns the one after it.
                array.add(this.cursor++, obj);
                this.lastReturned = -1;
                // Refreshing the expected count keeps the iterator's own insertion from tripping
                // the next check.
                this.expectedModCount = ItemList5.modCountOf(array);
                return;
            default:
                checkListModCount();
                ItemList list = (ItemList) this.owner;
                // The cursor plus one is the next index for this kind, so the element lands where
                // next() would have read.
                list.add(this.cursor + 1, obj);
                this.lastReturned = -1;
                this.cursor++;
                this.expectedModCount = ContextExtensions.listModCount(list);
                return;
        }
    }

    public void checkListModCount() {
        if (ContextExtensions.listModCount((ItemList) this.owner) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.cursor < ((ItemList5) this.owner).count;
            default:
                // With size 5 and cursor 3, index 4 is still ahead and this returns true; at
                // cursor 4 it returns false.
                return this.cursor < ((ItemList) this.owner).size() - 1;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.cursor > 0;
            default:
                // Cursor -1 means nothing lies behind, which is the state after construction at
                // index 0.
                return this.cursor >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.cursor;
                ItemList5 array = (ItemList5) this.owner;
                // The bound is the count field, not the length of the items array.
                if (i >= array.count) {
                    throw new NoSuchElementException();
                }
                this.cursor = i + 1;
                this.lastReturned = i;
                return array.items[i];
            default:
                checkListModCount();
                int i2 = this.cursor + 1;
                this.lastReturned = i2;
                ItemList list = (ItemList) this.owner;
                // The cursor advances only after the index check and read succeed.
                ContextExtensions.checkElementIndex(i2, list.size());
                Object obj = list.get(this.lastReturned);
                this.cursor++;
                return obj;
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor + 1;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.cursor;
                if (i <= 0) {
                    throw new NoSuchElementException();
                }
                int i2 = i - 1;
                this.cursor = i2;
                this.lastReturned = i2;
                return ((ItemList5) this.owner).items[i2];
            default:
                checkListModCount();
                int i3 = this.cursor;
                ItemList list = (ItemList) this.owner;
                ContextExtensions.checkElementIndex(i3, list.size());
                this.lastReturned = this.cursor;
                Object obj = list.get(this.lastReturned);
                this.cursor--;
                return obj;
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor - 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ItemList5 array = (ItemList5) this.owner;
                checkModCount();
                int i = this.lastReturned;
                if (i == -1) {
                    throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
                }
                // The cursor moves to the removed index: after next() it steps back one so the
                // following element is not skipped, and after previous() it stays where it was.
                array.removeAtIndex(i);
                this.cursor = this.lastReturned;
                this.lastReturned = -1;
                this.expectedModCount = ItemList5.modCountOf(array);
                return;
            default:
                checkListModCount();
                ItemList list = (ItemList) this.owner;
                // After a next() call the cursor equals the removed index, so decrementing it
                // makes the following next() read the element that shifted into that slot.
                list.remove(this.lastReturned);
                this.cursor--;
                this.lastReturned = -1;
                this.expectedModCount = ContextExtensions.listModCount(list);
                return;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.lastReturned;
                if (i == -1) {
                    throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
                }
                ((ItemList5) this.owner).set(i, obj);
                return;
            default:
                ItemList list = (ItemList) this.owner;
                checkListModCount();
                int i2 = this.lastReturned;
                if (i2 < 0) {
                    throw new IllegalStateException("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()");
                }
                list.set(i2, obj);
                // Only kind 1 refreshes the expected count after set; kind 0 keeps the value it
                // already had.
                this.expectedModCount = ContextExtensions.listModCount(list);
                return;
        }
    }
}
