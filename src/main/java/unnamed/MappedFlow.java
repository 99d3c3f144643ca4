/*
 * Cold flow that, on each `collect`, collects the inner flow of the shared upstream through a
 * wrapping collector chosen by `kind`. Kind 0 uses a `TransformCollector` and any other kind uses
 * a `ForwardingCollector`, each wrapping the downstream collector.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final SharedFlow upstream;

    public MappedFlow(SharedFlow sharedFlow, int i) {
        this.kind = i;
        this.upstream = sharedFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TransformCollector transformCollector = new TransformCollector(collector, 24);
                Object collect = this.upstream.flow.collect(transformCollector, continuation);
                // When the upstream collect suspends, the marker must be returned as is so the
                // caller suspends too. Any other result is reported as `Unit`.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                ForwardingCollector forwardingCollector = new ForwardingCollector(collector, 4);
                Object collect2 = this.upstream.flow.collect(forwardingCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
