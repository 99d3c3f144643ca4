/*
 * Continuation that, on resume, stores the result, sets the sign bit of its state flags and
 * re-enters the owner's resumeFromState with itself, returning whatever that call returns.
 */
package unnamed;

public final class OwnerContinuation4 extends ContextualContinuation {
    public Object result;
    public int stateFlags;
    public final SuspendOwner owner;

    public OwnerContinuation4(SuspendOwner owner, ContextualContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resumeFromState(this);
    }
}
