/*
 * Performs two atomic operations on a SharedState through field updaters supplied by the caller:
 * storing a set into a reference field only while that field is still null, and decrementing an
 * int counter field.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldAccessor extends UiPanelUtils {
    public final AtomicReferenceFieldUpdater referenceUpdater;
    public final AtomicIntegerFieldUpdater counterUpdater;

    public AtomicFieldAccessor(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater counterUpdater) {
        this.referenceUpdater = referenceUpdater;
        this.counterUpdater = counterUpdater;
    }

    /**
     * Retries the null-to-set swap until it succeeds. It also stops once another thread has stored
     * a non-null value, in which case that value is kept and the given set is not stored.
     */
    @Override
    public final void appendAll(SharedState state, Set set) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.referenceUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(state, (Object) null, set)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(state) == null);
    }

    /**
     * Returns the counter after the decrement, so a result of 0 means it just went from 1 to 0.
     */
    @Override
    public final int countItems(SharedState state) {
        return this.counterUpdater.decrementAndGet(state);
    }
}
