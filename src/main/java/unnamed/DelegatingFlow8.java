/*
 * Gives a FlowCollector6 the AbstractFlowOperator type, passing the continuation and collector
 * function through unchanged and returning whatever the delegate returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Forwards both calls to the wrapped {@link FlowCollector6}; the scope is only stored.
 */
public final class DelegatingFlow8 extends AbstractFlowOperator implements FlowCollector6 {

    /**
     * Receives every call, so a null delegate makes either collect method throw
     * NullPointerException.
     */
    public final FlowCollector6 delegate;

    public final CoroutineContext2 scope;

    public DelegatingFlow8(FlowCollector6 delegate, CoroutineContext2 scope) {
        this.delegate = delegate;
        this.scope    = scope;
    }

    @Override public Object collectWith(Continuation cont, Function1 collector) {
        return delegate.collectWith(cont, collector);
    }

    @Override public Object collectWithin(Continuation cont, Function1 collector) {
        return delegate.collectWithin(cont, collector);
    }
}
