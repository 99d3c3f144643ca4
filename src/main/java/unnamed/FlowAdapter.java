/*
 * Flow that collects an upstream flow through a MappingCollector wrapped around the downstream
 * collector. mode selects the collector variant: 22 for mode 0 and 21 for any other mode. collect
 * returns the suspension marker when upstream suspends, and Unit once collection has finished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter
implements Flow {
    public final int mode;
    public final Flow upstream;

    public FlowAdapter(Flow flow2, int n) {
        this.mode = n;
        this.upstream = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector8, Continuation continuation) {
        switch (this.mode) {
            default: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector8, 21);
                Object object = this.upstream.collect(mappingCollector, continuation);
                // Passing the marker straight up lets the caller resume this collection later
                // instead of treating it as done.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector8, 22);
                Object object = this.upstream.collect(mappingCollector, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
