/*
 * Forwards both collection calls unchanged to the wrapped collector and returns the collector's
 * result. The FlightService context is stored on the instance, but neither method reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingFlow9 extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final FlightService context;

    public DelegatingFlow9(FlowCollector6 delegate, FlightService context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object collectAll(Continuation continuation, Function1 function) {
        return delegate.collectAll(continuation, function);
    }

    @Override
    public final Object collectSafely(Continuation continuation, Function1 function) {
        return delegate.collectSafely(continuation, function);
    }
}
