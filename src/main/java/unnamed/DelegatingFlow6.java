/*
 * Wraps a FlowCollector6 and forwards both collectWith and collectBy to it unchanged, passing the
 * same continuation and collector through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow6 extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final CoroutineContext2 extra;

    public DelegatingFlow6(FlowCollector6 collector, CoroutineContext2 context) {
        this.delegate = collector;
        this.extra = context;
    }

    @Override
    public final Object collectWith(Continuation continuation, Function1 collector) {
        // No work happens here; whatever the delegate returns is handed back as is, for both
        // methods.
        return this.delegate.collectWith(continuation, collector);
    }

    @Override
    public final Object collectBy(Continuation continuation, Function1 collector) {
        return this.delegate.collectBy(continuation, collector);
    }
}
