/*
 * Continuation for a suspended emit on MappingCollector2: on resume it stores the result and sets
 * label's top bit, then re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 flow;

    public FlowEmitContinuation5(MappingCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
