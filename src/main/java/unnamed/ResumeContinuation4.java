/*
 * Continuation state for a suspend routine run by ResumeOwner. It holds the label and saved values
 * across suspensions, and on each resume it records the result and re-enters owner.process with
 * itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContextualContinuation
{
    public ValueChannel callback;
    public int savedIndex;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation4(ResumeOwner owner, ContextualContinuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
