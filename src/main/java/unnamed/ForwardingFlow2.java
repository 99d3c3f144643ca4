/*
 * Passes both collect calls unchanged to a wrapped FlowCollector6, giving it the same continuation
 * and function and returning its result. The settings store is kept next to the delegate, but
 * neither call reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ForwardingFlow2 extends AbstractFlowOperator implements FlowCollector6 {

    public final AppSettingsStore context;
    public final FlowCollector6 delegate;

    public ForwardingFlow2(FlowCollector6 delegate, AppSettingsStore context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Object collectValues(Continuation continuation, Function1 function1) {
        return this.delegate.collectValues(continuation, function1);
    }

    @Override
    public final Object collectEvents(Continuation continuation, Function1 function1) {
        return this.delegate.collectEvents(continuation, function1);
    }
}
