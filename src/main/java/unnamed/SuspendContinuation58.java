/*
 * Continuation that stores the resumed value in result, sets the top bit of label, and calls
 * owner.resolve with itself so resolve can read those fields. count and index are public fields
 * that resolve can use.
 */
package unnamed;

public final class SuspendContinuation58 extends ContextualContinuation {
    public int label;
    public Object result;
    public int count;
    public int index;
    public final CoroutineStateMachine owner;

    public SuspendContinuation58(CoroutineStateMachine owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= -2147483648;
        return this.owner.resolve(this);
    }
}
