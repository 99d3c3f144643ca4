/*
 * Forwards both execute and executeAlternative unchanged to a wrapped collector and returns
 * whatever the delegate returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingCollector2 extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final FlowScope scope;

    public DelegatingCollector2(FlowCollector6 flowCollector6, FlowScope flowScope) {
        this.delegate = flowCollector6;
        this.scope = flowScope;
    }

    @Override
    public final Object execute(Continuation continuation, Function1 function1) {
        // The continuation and function are passed through as given, so any suspension and the
        // result come from the delegate.
        return this.delegate.execute(continuation, function1);
    }

    @Override
    public final Object executeAlternative(Continuation continuation, Function1 function1) {
        return this.delegate.executeAlternative(continuation, function1);
    }
}
