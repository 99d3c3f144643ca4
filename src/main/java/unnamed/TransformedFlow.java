package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransformedFlow implements Flow2 {

    public final Flow2 source;
    public final Function2 transform;

    public TransformedFlow(Flow2 source, Function2 function2) {
        this.source = source;
        this.transform = function2;
    }

    @Override
    public final Object collect(FlowCollector8 collector, Continuation continuation) {
        // The holder starts at the null sentinel, so the first value can be told apart from a real
        // null.
        CallbackHolder obj = new CallbackHolder(0);
        obj.value = SentinelValues.NULL_SENTINEL;
        TripsSubscriptionCollector tripsSubscriptionCollector = new TripsSubscriptionCollector(this, obj, collector);
        Object collect = this.source.collect(tripsSubscriptionCollector, continuation);
        // A suspended source is passed up as is; otherwise collection ended and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
