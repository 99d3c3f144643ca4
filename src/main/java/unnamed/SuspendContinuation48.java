/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters the
 * owner's runSuspend with itself as the state.
 */
package unnamed;

public final class SuspendContinuation48 extends ContextualContinuation {

    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation48(SuspendOwner owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
