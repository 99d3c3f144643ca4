/*
 * Wraps another flow collector and sends both collect calls to it unchanged. The context is held
 * as a field and is not read by either collect method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow4 extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final CoroutineContext2 context;

    public DelegatingFlow4(FlowCollector6 flowCollector, CoroutineContext2 coroutineContext2) {
        this.delegate = flowCollector;
        this.context = coroutineContext2;
    }

    @Override
    public final Object collect(Continuation completion, Function1 transform) {
        // The result of the delegate, including any suspension marker, is returned as is.
        return this.delegate.collect(completion, transform);
    }

    @Override
    public final Object collectTyped(Continuation completion, Function1 transform) {
        return this.delegate.collectTyped(completion, transform);
    }
}
