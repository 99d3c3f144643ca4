/*
 * Holds the suspension state for FlowStep.emit: the collector, the resumed result, a label and
 * saved locals. On resumption it re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

public final class MapContinuation extends ContextualContinuation {
    public final FlowStep collector;
    public int label;
    public Object result;
    public FlowCollector8 state;
    public int index;

    public MapContinuation(final FlowStep collector, final d84 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering emit, following the Kotlin coroutine
        // convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
