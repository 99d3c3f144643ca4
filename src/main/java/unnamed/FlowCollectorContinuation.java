/*
 * Stores the resumed result and a state label for a suspended collectSafely on its owner, then
 * resumes by calling that method again with itself.
 */
package unnamed;

/** Continuation for a suspended call to {@link FlowWrapper}. */
public final class FlowCollectorContinuation extends ContextualContinuation {
    public CollectedFlow flow;
    public Object result;
    public int label;
    public final FlowWrapper owner;

    public FlowCollectorContinuation(FlowWrapper owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits before re-entering collectSafely.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSafely(null, this);
    }
}
