/*
 * Holds the resumption state for a suspended call to the collector's emit. When resumed, it stores
 * the incoming result and then calls emit again, passing itself, so the suspended function
 * continues from its saved state.
 */
package unnamed;

public final class CollectorContinuation2 extends ContextualContinuation
{
    public final FlowCollector2 collector;
    public Object result;
    public int suspendState;

    public CollectorContinuation2(final FlowCollector2 collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.suspendState |= Integer.MIN_VALUE;
        final Object emit = this.collector.emit(null, this);
        return emit;
    }
}
