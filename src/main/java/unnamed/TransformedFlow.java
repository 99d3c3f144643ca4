/*
 * A flow that collects its source through a new TripsSubscriptionCollector on each collect call.
 * That collector is given this flow, a fresh value holder and the downstream collector, and it
 * applies the transform as items pass through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {

    public final Flow source;
    public final Function2 transform;

    public TransformedFlow(Flow source, Function2 function2) {
        this.source = source;
        this.transform = function2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CallbackHolder obj = new CallbackHolder(0);
        // The holder starts at the null sentinel and is created inside collect, so concurrent or
        // repeated collections never share a remembered value.
        obj.value = SentinelValues.NULL_SENTINEL;
        TripsSubscriptionCollector tripsSubscriptionCollector = new TripsSubscriptionCollector(this, obj, collector);
        Object collect = this.source.collect(tripsSubscriptionCollector, continuation);
        // If the source suspended, the suspension marker is passed up so the caller resumes later;
        // otherwise collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
