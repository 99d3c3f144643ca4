/*
 * Scroll state read from an IntPairState viewport. The offset is an item index times 500 plus an
 * int within the item, the scroll range and viewport size come from its layout info, and scrolling
 * runs as a transaction on the store. A derived value built from the same store gives the fling
 * range, whose order depends on isVertical.
 */
package unnamed;

import kotlin.Unit;

public final class ViewportScrollState implements ScrollStateSource {
    public final IntPairState viewport;
    public final boolean isVertical;
    public final LazyScrollRange scrollRange;

    public ViewportScrollState(IntPairState store, boolean isVertical) {
        this.viewport = store;
        this.isVertical = isVertical;
        // The derived value reads the same store through a DispatchingSupplier, so the fling range
        // follows the store's state.
        this.scrollRange = FlowBuilder.derived(new DispatchingSupplier(store, 15));
    }

    @Override
    public final int getScrollRange() {
        IntPairState store = this.viewport;
        // The packed value holds two ints. In vertical orientation the low 32 bits are used,
        // otherwise the high 32 bits. A packed value of (100 << 32) | 200 gives 200 when vertical
        // and 100 otherwise.
        return (int) (store.getLayoutInfo().orientation == ModifierMode.Vertical ? store.getLayoutInfo().getPackedValue() & 4294967295L : store.getLayoutInfo().getPackedValue() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        IntPairState store = this.viewport;
        // The first int is multiplied by 500 and the second is added. First 3 and second 40 give
        // 1540.
        return ((IntValueHolder) store.position.first).getIntValue() * 500 + ((IntValueHolder) store.position.second).getIntValue();
    }

    @Override
    public final int getViewportSize() {
        IntPairState store = this.viewport;
        // Size is end minus start. Start -20 and end 780 give 800.
        return (-store.getLayoutInfo().start) + store.getLayoutInfo().end;
    }

    @Override
    public final float getScrollOffsetPx() {
        IntPairState store = this.viewport;
        int value = ((IntValueHolder) store.position.first).getIntValue();
        int value2 = ((IntValueHolder) store.position.second).getIntValue();
        // A reversed store adds 100 to the same sum, so 1540 becomes 1640.
        if (store.isReversed()) {
            return (float) (value * 500 + value2) + 100;
        }
        return value * 500 + value2;
    }

    @Override
    public final Object animateScrollTo(int index, ScrollAnimation p) {
        FieldRef ref = IntPairState.REF;
        IntPairState store = this.viewport;
        store.getClass();
        ScrollAnimation animation = new ScrollAnimation(store, index, 0, null);
        // runTransaction either finishes or returns the suspended marker. Either way the method
        // returns that marker or Unit.
        Object result = store.runTransaction(MutationCoordinator.Default, animation, p);
        CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public final ScrollRange getFlingRange() {
        if (isVertical) {
            // Vertical puts the derived value first and 1 second. The horizontal branch below
            // swaps them.
            return new ScrollRange(((Number) this.scrollRange.getValue()).intValue(), 1);
        }
        return new ScrollRange(1, ((Number) this.scrollRange.getValue()).intValue());
    }
}
