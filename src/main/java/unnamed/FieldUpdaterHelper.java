/*
 * Supplies compare-and-set and ordered writes for waiter nodes and owner fields through five
 * AtomicReferenceFieldUpdater instances passed in by the caller. The three cas methods share one
 * loop shape. The two set methods use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends AtomicOperations {
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The arguments are assigned in this order: thread, next, head, first and value; callers must
     * pass the updaters in that order, not in the order the fields are declared.
     */
    public FieldUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(4);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.firstUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casFirstWaiter(UpdaterOwner updaterOwner, RunnableEntry runnableEntry, RunnableEntry runnableEntry2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries compareAndSet while the field still holds the expected entry, so a failed
        // attempt that did not come from a real change is tried again; it returns false only once
        // the field holds something else.
        do {
            atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(updaterOwner, runnableEntry, runnableEntry2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(updaterOwner) == runnableEntry);
        return false;
    }

    @Override
    public final boolean casHead(UpdaterOwner updaterOwner, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(updaterOwner, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(updaterOwner) == waiterNode);
        return false;
    }

    @Override
    public final boolean casValue(UpdaterOwner updaterOwner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(updaterOwner, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(updaterOwner) == obj);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet gives an ordered write that other threads may see later, which is cheaper than a
        // full volatile set.
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final void setWaiter(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }
}
