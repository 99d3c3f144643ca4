/*
 * Saved state for a suspended MappingCollector.emit call.
 */
package unnamed;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public FlowCollectorContinuation2(MappingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label's top bit and re-enters emit on the same collector, passing null as the
        // value.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
