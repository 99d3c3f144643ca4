package unnamed;

import kotlin.Unit;

/**
 * Collector that hands every emission to its owner; the variant selects the branch but both
 * currently do the same.
 */
public final class FlowCollector implements FlowCollector8 {
    public final int variant;
    public final FlowOwner owner;

    public FlowCollector(FlowOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    Object result = FlowOwner.handleEmission(this.owner, continuation);
                    // Passes the suspension marker through, otherwise reports completion.
                    return result != CoroutineState2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result = FlowOwner.handleEmission(this.owner, continuation);
                    return result != CoroutineState2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
