/*
 * FlowCollector6 that passes runPrimary and runSecondary, with the same continuation and function,
 * straight to delegate and returns its result unchanged. It adds no behavior of its own and also
 * holds an OperatorContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector4 extends AbstractFlowOperator implements FlowCollector6 {
    
    public final FlowCollector6 delegate;
    
    public final OperatorContext context;
    
    @Override public final Object runPrimary(Continuation continuation, Function1 function) {
        return delegate.runPrimary(continuation, function);
    }
    
    @Override public final Object runSecondary(Continuation continuation, Function1 function) {
        return delegate.runSecondary(continuation, function);
    }
    
    public DelegatingCollector4(FlowCollector6 delegate, OperatorContext context) {
        this.delegate = delegate;
        this.context = context;
    }
}
