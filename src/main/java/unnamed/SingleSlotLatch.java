/*
 * Single-slot state: a fills the empty slot with StateFlowFactory.a and returns true, or returns
 * false if it is already filled; b empties it and returns ColorScheme.a. Both cast their argument
 * to CurrentSource.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotLatch extends SlotBase {
    public final AtomicReference slot = new AtomicReference(null);

    @Override // unnamed.SlotBase
    public final boolean a(LatchState latchState) {
        CurrentSource currentSource = (CurrentSource) latchState;
        if (this.slot.get() != null) {
            return false;
        }
        this.slot.set(StateFlowFactory.a);
        return true;
    }

    @Override // unnamed.SlotBase
    public final Continuation[] b(LatchState latchState) {
        CurrentSource currentSource = (CurrentSource) latchState;
        this.slot.set(null);
        return ColorScheme.a;
    }
}
