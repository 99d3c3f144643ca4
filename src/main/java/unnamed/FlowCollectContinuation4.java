/*
 * Continuation frame for a suspended FlowStep.emit call. On resume it stores the incoming result,
 * sets the sign bit of label, and calls emit again, passing itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation4 extends ContextualContinuation {
    public Object result;
    public final FlowStep step;
    public int label;

    public FlowCollectContinuation4(FlowStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed.
        label |= -2147483648;
        return this.step.emit(null, this);
    }
}
