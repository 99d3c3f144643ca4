/*
 * Resumption object for owner.delay: it stores each resumed value and re-enters delay with itself.
 */
package unnamed;

public final class DelayResumeContinuation extends ContextualContinuation {
    public final DelayStateMachine owner;

    public DelayResumeContinuation(DelayStateMachine owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the label as a resumption before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, null, this);
    }
}
