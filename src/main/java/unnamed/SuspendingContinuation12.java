package unnamed;

/**
 * Continuation that stores the resumed result, sets the label's top bit and re-enters the owner's
 * runSuspend with itself.
 */
public final class SuspendingContinuation12 extends ContextualContinuation {

    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendingContinuation12(SuspendOwner owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }

}
