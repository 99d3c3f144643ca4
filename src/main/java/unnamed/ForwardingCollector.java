/*
 * Implements FlowCollector6 by passing collect and collectLatest straight to delegate with the
 * same continuation and collector, and returning delegate's result unchanged. The context is kept
 * in a field set by the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ForwardingCollector extends AbstractFlowOperator implements FlowCollector6 {

    public final FlowCollector6 delegate;

    public final CoroutineContext2 context;

    public ForwardingCollector(FlowCollector6 delegate, CoroutineContext2 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object collect(Continuation continuation, Function1 collector) {
        return this.delegate.collect(continuation, collector);
    }

    @Override
    public final Object collectLatest(Continuation continuation, Function1 collector) {
        return this.delegate.collectLatest(continuation, collector);
    }
}
