/*
 * Resume frame for MappingCollector.emit. It saves the incoming result, marks label with
 * Integer.MIN_VALUE so emit sees a resumption, and calls emit again with this frame and a null
 * value.
 */
package unnamed;

public final class FlowEmitContinuation2 extends ContextualContinuation {

    public Object result;
    public final MappingCollector flow;
    public int label;

    public FlowEmitContinuation2(MappingCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
