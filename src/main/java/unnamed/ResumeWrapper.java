/*
 * Continuation for a suspended SuspendingOwner.V call: invokeSuspend stores the resumed value in
 * result and calls V again with itself, so the call continues from label.
 */
package unnamed;

public final class ResumeWrapper extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public ResumeWrapper(SuspendingOwner suspendingOwner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.V(this);
    }
}
