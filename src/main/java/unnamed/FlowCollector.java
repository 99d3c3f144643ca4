/*
 * A collector that ignores each emitted value and, for every emission, calls
 * FlowOwner.handleEmission with its owner and the continuation. Both switch branches run the same
 * code, so variant does not change the behavior here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements kotlinx.coroutines.flow.FlowCollector {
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
                    // COROUTINE_SUSPENDED is passed through so the emitter suspends; any other
                    // result is replaced with Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result = FlowOwner.handleEmission(this.owner, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
