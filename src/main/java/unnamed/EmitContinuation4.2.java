/*
 * Suspension frame for FlowStep.emit: when resumed, it records the result and re-enters emit with
 * this frame.
 */
package unnamed;

public final class EmitContinuation4 extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlowStep step;

    public EmitContinuation4(FlowStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label tells emit that it is resuming from this frame rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
