/*
 * Measure result that forwards size, alignment lines and rulers to delegate. It wraps placement so
 * that the owner tracker's attempt is set before next places its children.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RetryCounter implements MeasureOutcome {
    public final MeasureOutcome delegate;
    public final MeasureOutcome next;
    public final AttemptTracker owner;
    public final int attempt;

    public RetryCounter(MeasureOutcome delegate, AttemptTracker owner, int attempt, MeasureOutcome next) {
        this.owner = owner;
        this.attempt = attempt;
        this.next = next;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        // The attempt is written to the owner before next.placeChildren runs, so placement sees
        // this wrapper's attempt. Afterwards, applyAttempt is called with owner.attempt, which
        // placement may have changed, only if the owner's node has no pending result. Placement
        // uses next, not delegate.
        int attempt = this.attempt;
        AttemptTracker owner = this.owner;
        owner.attempt = attempt;
        next.placeChildren();
        if (owner.node.pendingResult == null) {
            owner.applyAttempt(owner.attempt);
        }
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }
}
