/*
 * Suspension state for MappingCollector2.emit: invokeSuspend stores the resumed result, sets the
 * top bit of stateLabel and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

public final class EmitContinuation15 extends ContextualContinuation {
    public int stateLabel;
    public Object result;
    public final MappingCollector2 collector;

    public EmitContinuation15(MappingCollector2 collector, d84 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
