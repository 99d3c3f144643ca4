/*
 * Holds the suspended state of EventCollector.collectState: two saved wrappers and the latest
 * result carried across suspensions.
 */
package unnamed;

public final class RepositoryContinuation extends ContextualContinuation
{
    public SuspendWrapper3 wm3First;
    public SuspendWrapper3 wm3Second;
    public Object result;
    public int labelState;
    public final EventCollector owner;
    
    public RepositoryContinuation(final EventCollector owner, final SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the label's sign bit and then calls collectState again with a null argument.
        // collectState reads its saved state back from this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collectState(null, this);
    }
}
