/*
 * Suspension state for FlowCollector.emit: it keeps a PendingValue, an int and the label across a
 * suspension.
 */
package unnamed;

public final class EmitContinuation49 extends ContextualContinuation {
    public PendingValue L$0;
    public int I$0;
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation49(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit it is being resumed from this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
