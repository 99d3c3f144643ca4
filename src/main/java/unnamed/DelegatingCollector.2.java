/*
 * Forwards both collect and collectWith straight to the wrapped FlowCollector6. It passes the
 * continuation and function unchanged and returns whatever the delegate returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector extends InstrumentationUtils implements FlowCollector6 {
    public final FlowCollector6 delegate;
    public final OnboardingStore store;

    public DelegatingCollector(FlowCollector6 flowCollector6, OnboardingStore onboardingStore) {
        this.delegate = flowCollector6;
        this.store = onboardingStore;
    }

    @Override // unnamed.FlowCollector6
    public final Object collect(Continuation continuation, Function1 function1) {
        return this.delegate.collect(continuation, function1);
    }

    @Override // unnamed.FlowCollector6
    public final Object collectWith(Continuation continuation, Function1 function1) {
        return this.delegate.collectWith(continuation, function1);
    }
}
