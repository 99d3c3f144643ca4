/*
 * A ScrollableState that delegates scrolling, raw deltas and the in-progress status to another
 * state. It answers the can-scroll-forward and can-scroll-backward queries from two derived states
 * built over a ScrollSpringState. Both derived states are created once in the constructor and read
 * on each query.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LazyScrollState implements ScrollableState {
    public final ScrollableState delegate;
    public final BooleanState canScrollForwardState;
    public final BooleanState canScrollBackwardState;

    public LazyScrollState(ScrollableState delegate, ScrollSpringState scrollState) {
        this.delegate = delegate;
        // ScrollCondition index 0 serves forward and index 1 serves backward; swapping them would
        // swap the two answers.
        this.canScrollForwardState = FlowBuilder.derivedState(new ScrollCondition(scrollState, 0));
        this.canScrollBackwardState = FlowBuilder.derivedState(new ScrollCondition(scrollState, 1));
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }

    @Override
    public final boolean getCanScrollBackward() {
        return (Boolean) this.canScrollBackwardState.getValue();
    }

    @Override
    public final boolean getCanScrollForward() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final Object scroll(MutationCoordinator mutatePriority, Function2 block, Continuation continuation) {
        return this.delegate.scroll(mutatePriority, block, continuation);
    }
}
