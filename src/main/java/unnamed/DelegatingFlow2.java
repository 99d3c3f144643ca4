/*
 * Forwards both transform and transformLatest to the wrapped FlowCollector6 with the same
 * continuation and emit function, so results and suspension come entirely from the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow2 extends AbstractFlowOperator implements FlowCollector6 {
    /**
     * Every call reaches this collector, and no work is done before or after the forwarded call.
     */
    public final FlowCollector6 delegate;
    public final AppSettingsStore interceptor;

    public DelegatingFlow2(FlowCollector6 flowCollector6, AppSettingsStore interceptor) {
        delegate = flowCollector6;
        this.interceptor = interceptor;
    }

    @Override
    public final Object transform(Continuation continuation, Function1 emitFunc) {
        return delegate.transform(continuation, emitFunc);
    }

    @Override
    public final Object transformLatest(Continuation continuation, Function1 emitFunc) {
        return delegate.transformLatest(continuation, emitFunc);
    }
}
