/*
 * Continuation frame for a suspending call in SuspendOperations.run: invokeSuspend stores the
 * resume result and re-enters run with this frame.
 */
package unnamed;

public final class ResumableCoroutine extends ContextualContinuation
{
    public FlowHandle flow;
    public OwnerHandle owner;
    public int label;
    public Object result;
    
    public ResumableCoroutine(final ContinuationBase continuationBase) {
        super(continuationBase);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks a call
        // as a resumption, which run reads.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, this);
    }
}
