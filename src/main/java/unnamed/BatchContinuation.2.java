/*
 * Suspension state for FlowStep.emit. On resume it stores the result, sets the top bit of label
 * and calls emit again with null and itself.
 */
package unnamed;

public final class BatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowStep collector;

    public BatchContinuation(FlowStep collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
