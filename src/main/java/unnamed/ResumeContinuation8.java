/*
 * Continuation for ViewportOwner.processSuspend. On resume it stores the result, sets the high bit
 * of label to mark the call as a resume, and passes itself back into processSuspend so execution
 * continues where it stopped.
 */
package unnamed;

public final class ResumeContinuation8 extends ContextualContinuation {
    public Object result;
    public int label;
    public final ViewportOwner owner;

    public ResumeContinuation8(ViewportOwner owner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processSuspend(null, this);
    }
}
