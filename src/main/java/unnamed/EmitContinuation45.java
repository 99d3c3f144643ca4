/*
 * Suspension frame for FlowOperatorCollector.emit, holding the saved collector, index, state and
 * label across suspensions.
 */
package unnamed;

public final class EmitContinuation45 extends ContextualContinuation {
    public FlowCollector8 stateMachine;
    public int index;
    public Object savedState;
    public Object result;
    public int label;

    public final FlowOperatorCollector owner;

    public EmitContinuation45(FlowOperatorCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the result and marks the frame resumed through label's sign bit before
        // re-entering emit with itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, this);
    }
}
