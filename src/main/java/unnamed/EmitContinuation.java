/*
 * Resume point for FlowOperatorCollector.emit. When resumed, it stores the result, sets the sign
 * bit of label to mark the call as a resumption, and re-enters emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation extends ContextualContinuation {
    public int index;
    public Object result;
    public int label;
    public FlowCollector8 state;
    public final FlowOperatorCollector flow;

    public EmitContinuation(FlowOperatorCollector flowOperatorCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowOperatorCollector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
