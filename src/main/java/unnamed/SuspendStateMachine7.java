package unnamed;

/**
 * Continuation state for SuspendingSource. invokeSuspend saves the incoming result, sets the sign
 * bit of label and hands itself back to the owner's resumeWith, whose result it returns.
 */
public final class SuspendStateMachine7 extends ContextualContinuation
{
    public Object result;
    public int label;
    public final SuspendingSource owner;
    
    public SuspendStateMachine7(final SuspendingSource owner, final ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
