/*
 * Flow collector wrapper that passes send and sendAll unchanged to the wrapped collector and
 * returns what it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class CrashReporter extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    /**
     * Stored at construction; neither forwarding method reads it.
     */
    public final TimeSpanSource policy;

    public CrashReporter(FlowCollector6 flowCollector6, TimeSpanSource timeSpanSource) {
        this.delegate = flowCollector6;
        this.policy = timeSpanSource;
    }

    @Override // unnamed.FlowCollector6
    public final Object send(Continuation continuation, Function1 function1) {
        return this.delegate.send(continuation, function1);
    }

    @Override // unnamed.FlowCollector6
    public final Object sendAll(Continuation continuation, Function1 function1) {
        return this.delegate.sendAll(continuation, function1);
    }
}
