/*
 * Counts pins on an item kept in a PinnedItems pool. The first pin adds the item to pool.items and
 * pins the parent currently in holder. The last release removes the item and releases that same
 * parent.
 */
package unnamed;

/**
 * Reference-counted item with pin/release lifecycle.
 */
public final class RefCountedItem {
    public final Object item;
    public final PinnedItems pool;
    public final BundleState holder;
    public int pinCount;
    public boolean disposed;
    public int index;
    /**
     * Parent pinned on this item's behalf, or null; set on the first pin and cleared on the last
     * release.
     */
    public RefCountedItem next;

    public RefCountedItem(Object item, PinnedItems pool) {
        this.item = item;
        this.pool = pool;
        this.index = -1;
        this.holder = FlowBuilder.createState((Object)null);
    }

    public final RefCountedItem pin() {
        if (this.disposed) {
            InternalErrors.illegalState("Pin should not be called on an already disposed item ");
        }

        // e.g. pin, pin, release leaves a count of 1 with the item still in the pool.
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            RefCountedItem parent = (RefCountedItem)this.holder.getValue();
            if (parent != null) {
                parent.pin();
            } else {
                parent = null;
            }

            this.next = parent;
        }

        ++this.pinCount;
        return this;
    }

    public final void release() {
        // Release on a disposed item does nothing.
        if (!this.disposed) {
            boolean pinned;
            if (this.pinCount > 0) {
                pinned = true;
            } else {
                pinned = false;
            }

            if (!pinned) {
                InternalErrors.illegalState("Release should only be called once");
            }

            --this.pinCount;
            if (this.pinCount == 0) {
                this.pool.items.remove(this);
                // Releases the parent remembered at the first pin, not the one holder holds now,
                // so each parent pin is matched.
                RefCountedItem parent = this.next;
                if (parent != null) {
                    parent.release();
                }

                this.next = null;
            }
        }

    }
}
