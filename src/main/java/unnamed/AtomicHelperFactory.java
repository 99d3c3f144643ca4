/*
 * Implements the FileRenderHelper operations with reflective field updaters over WaiterNode2 (a
 * thread field and a next-node field) and StateHolder7 (value, state and waiter fields). Plain
 * stores on waiter nodes use lazySet. Changes to holder fields go through
 * Helpers3.compareAndSetField, so a change takes effect only if the field still holds the expected
 * value. getNode and getMessage atomically take the current state or waiter chain and leave the
 * EMPTY_STATE or EMPTY_WAITER sentinel behind.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperFactory extends FileRenderHelper {
    /**
     * newUpdater checks by reflection that the named field exists, has the given type and is
     * volatile, and fails class initialization otherwise, so these names and types must match
     * WaiterNode2 and StateHolder7.
     */
    public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode2.class, Thread.class,
            "a");
    public static final AtomicReferenceFieldUpdater waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode2.class, WaiterNode2.class,
            "b");
    public static final AtomicReferenceFieldUpdater nodeNextUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder7.class, WaiterNode2.class,
            "c");
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder7.class, StateNode.class,
            "b");
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder7.class, Object.class,
            "a");

    @Override
    public final void fireEvent(WaiterNode2 waiterNode, Thread thread) {
        // lazySet skips the full volatile write barrier, so another thread may see the new thread
        // only after a later volatile or atomic operation.
        threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public final boolean checkEquals(StateHolder7 stateHolder, Object obj, Object obj2) {
        return Helpers3.compareAndSetField(valueUpdater, stateHolder, obj, obj2);
    }

    @Override
    public final void mergeInto(WaiterNode2 waiterNode, WaiterNode2 waiterNode2) {
        waiterNextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final boolean isMergeable(StateHolder7 stateHolder, WaiterNode2 waiterNode, WaiterNode2 waiterNode2) {
        return Helpers3.compareAndSetField(nodeNextUpdater, stateHolder, waiterNode, waiterNode2);
    }

    @Override
    public final boolean isEqualTo(Target target, StateNode stateNode, StateNode stateNode2) {
        return Helpers3.compareAndSetField(stateUpdater, target, stateNode, stateNode2);
    }

    @Override
    public final StateNode getNode(Target target) {
        // The swap and the read are one atomic step, so two threads calling this cannot both get
        // the same non-sentinel node; the later call sees EMPTY_STATE unless something was stored
        // in between.
        return (StateNode) stateUpdater.getAndSet(target, StateNode.EMPTY_STATE);
    }

    @Override
    public final WaiterNode2 getMessage(Target target) {
        return (WaiterNode2) nodeNextUpdater.getAndSet(target, WaiterNode2.EMPTY_WAITER);
    }
}
