/*
 * Continuation frame for AppReviewManager.run: on resume it saves the result, sets the label's
 * sign bit and calls run again with itself; spilledValue is an extra long slot.
 */
package unnamed;

public final class SuspendContinuation8 extends ContextualContinuation {
    public final AppReviewManager owner;
    public int label;
    public long spilledValue;
    public Object result;

    public SuspendContinuation8(AppReviewManager owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
