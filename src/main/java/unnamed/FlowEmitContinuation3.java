/*
 * A resume frame for IndexedEmitter.emit. On resume it stores the result, sets the high bit of
 * label and calls emit again with null and itself.
 */
package unnamed;

public final class FlowEmitContinuation3 extends ContextualContinuation {
    public Object result;
    public int label;
    public final IndexedEmitter flow;

    public FlowEmitContinuation3(IndexedEmitter flowStore, Continuation continuation) {
        super(continuation);
        flow = flowStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
