/*
 * Continuation object for PaywallTimeoutProvider.fetchShowTimeout: on resume it stores the
 * incoming result, sets the sign bit of label, and calls fetchShowTimeout again with itself.
 */
package unnamed;

public final class ResumableContinuation8 extends ContextualContinuation {
    public final PaywallTimeoutProvider owner;
    public Object result;
    public int label;

    public ResumableContinuation8(PaywallTimeoutProvider owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchShowTimeout(this);
    }
}
