/*
 * Forwards lock and tryLock unchanged, with their continuation and function arguments, to the
 * wrapped FlowCollector6 and returns its result. The OnboardingStore passed in is kept in scope,
 * and neither method reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector6 extends AbstractFlowOperator implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final OnboardingStore scope;

    public DelegatingCollector6(FlowCollector6 delegate, OnboardingStore scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public final Object lock(Continuation continuation, Function1 function1) {
        return this.delegate.lock(continuation, function1);
    }

    @Override
    public final Object tryLock(Continuation continuation, Function1 function1) {
        return this.delegate.tryLock(continuation, function1);
    }
}
