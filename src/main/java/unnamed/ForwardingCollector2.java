/*
 * Passes collect and collectLatest unchanged to a wrapped FlowCollector6 and returns whatever that
 * collector returns. An AnalyticsStore reference is stored alongside it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingCollector2 extends AbstractFlowOperator implements FlowCollector6 {

    /**
     * Receives every collection call with the same context and function.
     */
    public final FlowCollector6 upstream;
    public final AnalyticsStore scope;

    @Override
    public final Object collect(CallContext context, Function1 function1) {
        return this.upstream.collect(context, function1);
    }

    @Override
    public final Object collectLatest(CallContext context, Function1 function1) {
        return this.upstream.collectLatest(context, function1);
    }

    public ForwardingCollector2(FlowCollector6 flowCollector6, AnalyticsStore analyticsStore) {
        this.upstream = flowCollector6;
        this.scope = analyticsStore;
    }
}
