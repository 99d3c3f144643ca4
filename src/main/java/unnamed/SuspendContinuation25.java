/*
 * Continuation for a suspending call on a SuspendOwner. On resume it stores the result, sets the
 * top bit of label and calls owner.resume with itself.
 */
package unnamed;

public final class SuspendContinuation25 extends ContextualContinuation {

    public final SuspendOwner owner;

    public Object result;

    public int label;

    public SuspendContinuation25(SuspendOwner owner, ContextualContinuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        this.label |= Integer.MIN_VALUE;

        return owner.resume(this);
    }
}
