/*
 * Coroutine continuation that stores the resumed result and calls FlowStep.emit again with itself,
 * so emit can carry on its suspended state machine.
 */
package unnamed;

public final class EmitContinuation14 extends ContextualContinuation {
    public int label;
    public Object result;

    public final FlowStep collector;
    public EmitContinuation14(FlowStep collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered call it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
