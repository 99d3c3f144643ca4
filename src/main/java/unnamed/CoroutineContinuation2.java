/*
 * Continuation frame for HttpRetry.execute: on resume it saves the result, sets the label's sign
 * bit and calls execute again with itself.
 */
package unnamed;

public final class CoroutineContinuation2 extends ContextualContinuation {
    public final HttpRetry owner;
    public int label;
    public Object result;

    public CoroutineContinuation2(HttpRetry owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
