/*
 * Continuation that resumes a suspended call to collector.emit. It stores the incoming result,
 * sets the sign bit of label, and calls emit again with a null value and itself as the
 * continuation.
 */
package unnamed;

public final class EmitContinuation33 extends ContextualContinuation {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation33(FlowCollector collector, Continuation continuation) {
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
