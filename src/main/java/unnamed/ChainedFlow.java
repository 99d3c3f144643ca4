/*
 * Wraps an upstream FlowCollector6 and forwards both collectWith and emitWith to it, passing along
 * the same continuation and function unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ChainedFlow extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 upstream;
    public final FlightService transform;

    public ChainedFlow(FlowCollector6 upstream, FlightService transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collectWith(Continuation continuation, Function1 function1) {
        return this.upstream.collectWith(continuation, function1);
    }

    @Override
    public final Object emitWith(Continuation continuation, Function1 function1) {
        return this.upstream.emitWith(continuation, function1);
    }
}
