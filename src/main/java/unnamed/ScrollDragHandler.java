/*
 * Handles two callbacks over shared scroll state, chosen by kind. Kind 0 takes a drag delta and
 * applies its whole pixels within the allowed offset range. It then moves the current target or,
 * failing that, feeds overscroll, and returns the delta it reports as consumed. Any other kind
 * enqueues the state's target node on a collector inside a temporarily entered snapshot.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDragHandler implements Function1 {
    public final int kind;
    public final RunArgs state;

    public ScrollDragHandler(RunArgs state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        Function1 previousObserver = null;
        ScrollTarget target = null;
        RunArgs state = this.state;
        switch (kind) {
            case 0:
                {
                    Float delta = (Float) it;
                    Number original = delta;
                    float offset = delta;
                    long currentOffset = ScrollOffsets.currentOffset(state);
                    // Whole pixels are applied now, the fractional rest is kept for the next delta
                    float accumulated = state.offsetRemainder + offset;
                    long rounded = MathRounding.roundToLong(accumulated);
                    state.offsetRemainder = accumulated - rounded;
                    // Deltas smaller than 0.0001 in size skip the scroll and are returned
                    // unchanged, though the remainder above was still updated.
                    if (!(Math.abs(offset) < 0.0001F)) {
                        long requested = currentOffset + rounded;
                        // Example: a current offset of 100, rounded 30 and a range up to 120 give
                        // requested 130, clamped 120, consumed 20 and wasClamped true.
                        long clamped = RangeMath.coerceIn(requested, state.minOffset, state.maxOffset);
                        boolean wasClamped = requested != clamped;
                        long consumed = clamped - currentOffset;
                        float consumedDelta = consumed;
                        state.lastDelta = consumedDelta;
                        // The direction flags change only when some offset was consumed, so a drag
                        // fully blocked at a bound keeps the previous direction.
                        if (Math.abs(consumed) != 0L) {
                            state.isForward.setValue(consumedDelta > 0.0F);
                            state.isBackward.setValue(consumedDelta < 0.0F);
                        }
                        ScrollTarget current = (ScrollTarget) state.currentTarget.getValue();
                        int step = (int) consumed;
                        // Targets are stepped by the negated consumed amount.
                        int toJump = -step;
                        ScrollTarget next = current.next(toJump);
                        if (next != null) {
                            ScrollTarget anchor = state.anchor;
                            // With an anchor, the new target is taken only if the anchor can step
                            // by the same amount, and the anchor advances with it.
                            if (anchor != null) {
                                ScrollTarget nextAnchor = anchor.next(toJump);
                                if (nextAnchor != null) {
                                    state.anchor = nextAnchor;
                                    target = next;
                                }
                            } else {
                                target = next;
                            }
                        }
                        if (target != null) {
                            state.scrollTo(target, state.mode, true);
                            state.scrollRequest.setValue(Unit.INSTANCE);
                        } else {
                            OverscrollHolder overscroll = state.overscroll;
                            RunArgs owner = (RunArgs) overscroll.owner;
                            OverscrollEffect effect = (OverscrollEffect) overscroll.effect;
                            // With no target to move to, the consumed step is added to the
                            // overscroll offset as a fraction of the owner's length; a zero length
                            // adds 0 instead of dividing by zero.
                            float fraction = owner.getLength() != 0 ? (float) step / owner.getLength() : 0.0F;
                            effect.setOffset(effect.getOffset() + fraction);
                            LayoutNode layoutNode = (LayoutNode) state.requestLayout.getValue();
                            if (layoutNode != null) {
                                layoutNode.m();
                            }
                        }
                        // A clamped drag reports only the consumed amount, and otherwise the
                        // original delta is returned; in the example above it returns 20.
                        offset = (wasClamped ? Long.valueOf(consumed) : original).floatValue();
                    }
                    return offset;
                }
            default:
                {
                    NodeCollector collector = (NodeCollector) it;
                    Snapshot previous = SizeModifiers.currentSnapshot();
                    if (previous != null) {
                        previousObserver = previous.getWriteObserver();
                    }
                    Snapshot entered = SizeModifiers.enterSnapshot(previous);
                    // The restore runs in finally, so the previous snapshot and its write observer
                    // come back even if enqueueNode throws.
                    try {
                        collector.enqueueNode(state.targetNode);
                        Unit done = Unit.INSTANCE;
                    } finally {
                        SizeModifiers.restoreSnapshot(previous, entered, previousObserver);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
