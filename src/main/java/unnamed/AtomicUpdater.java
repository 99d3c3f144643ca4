/*
 * Lock-based compare-and-set for the head, value and tail fields of an AtomicRef, plus plain
 * writes to WaiterNode links. Each compare method locks the dispatcher, replaces the field only if
 * it still holds the expected object, and returns whether the swap happened.
 */
package unnamed;

public final class AtomicUpdater extends EventComposables {

    @Override
    public final void onThreadFailure(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean areItemsEqual(AtomicRef dispatcher, TaskNode op, TaskNode updated) {
        synchronized (dispatcher) {
            // The check uses != on references, so an equal but distinct object still fails the
            // swap and leaves the field unchanged.
            if (dispatcher.head != op) {
                return false;
            }
            dispatcher.head = updated;
        }
        return true;
    }

    @Override
    public final boolean areValuesEqual(AtomicRef dispatcher, Object op, Object updated) {
        synchronized (dispatcher) {
            if (dispatcher.value != op) {
                return false;
            }
            dispatcher.value = updated;
        }
        return true;
    }

    @Override
    public final boolean areRelated(AtomicRef dispatcher, WaiterNode op, WaiterNode updated) {
        synchronized (dispatcher) {
            if (dispatcher.tail != op) {
                return false;
            }
            dispatcher.tail = updated;
        }
        return true;
    }

    @Override
    public final void onPairChanged(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }
}
