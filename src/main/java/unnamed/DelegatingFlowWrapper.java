/*
 * Forwards both `collect` and `emit` to the wrapped delegate with the same arguments and returns
 * its result, so it acts exactly as the delegate while also being an `AbstractFlowOperator`. The
 * `context` given at construction is stored alongside.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingFlowWrapper extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;

    public final CoroutineContext2 context;

    public DelegatingFlowWrapper(FlowCollector6 flowCollector6, CoroutineContext2 coroutineContext2) {
        this.delegate = flowCollector6;
        this.context = coroutineContext2;
    }

    @Override
    public final Object collect(Continuation continuation, Function1 function1) {
        return this.delegate.collect(continuation, function1);
    }

    @Override
    public final Object emit(Continuation continuation, Function1 function1) {
        return this.delegate.emit(continuation, function1);
    }
}
