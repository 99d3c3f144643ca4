/*
 * Continuation for a suspended ProStatusSync.updateProStatus call, whose fields carry that call's
 * local state across suspension. invokeSuspend stores the result, sets the sign bit of label and
 * calls updateProStatus again with itself.
 */
package unnamed;

public final class StateMachineContinuation11 extends ContextualContinuation
{
    public final ProStatusSync owner;
    public boolean completed;
    public boolean started;
    public int index;
    public ExpiringValue current;
    public Object result;
    public int label;

    public StateMachineContinuation11(final ProStatusSync owner, final ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProStatus(false, false, this);
    }
}
