/*
 * Continuation for owner.execute: on resume it saves the result, sets the sign bit of flags and
 * re-enters execute with itself.
 */
package unnamed;

public final class SuspendWrapper5 extends ContextualContinuation {

    public Object result;
    public int flags;
    public final ContinuationOwner owner;

    public SuspendWrapper5(ContinuationOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
