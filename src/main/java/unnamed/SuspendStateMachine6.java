/*
 * Continuation that resumes flowStep.emitFirst: invokeSuspend stores the resume value, sets
 * label's top bit and calls emitFirst again with this object.
 */
package unnamed;

public final class SuspendStateMachine6 extends ContextualContinuation {
    public int label;
    public Object result;
    public final FlowStep flowStep;

    public SuspendStateMachine6(FlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowStep.emitFirst(0, this);
    }
}
