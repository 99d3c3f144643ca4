/*
 * Continuation for a suspend state machine, holding its label, its last result and its saved
 * values. It resumes by calling back into the owner's execute with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContextualContinuation {
    public SuspendOwner machine;
    public HeldValue holder;
    public Object first;
    public Object lastResult;
    public int label;
    public final SuspendOwner owner;

    public StateMachineContinuation(SuspendOwner suspendOwner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the state number in the lower bits
        // of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
