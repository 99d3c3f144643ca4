/*
 * Wraps a CollectorSource and forwards both collect calls to it with the same continuation and
 * callback, returning whatever the source returns. The FlowService passed at construction is kept
 * alongside the wrapped source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector extends InstrumentationUtils implements CollectorSource {

    public final FlowService fallbackScope;
    /**
     * Receives every collect and collectAll call, unchanged.
     */
    public final CollectorSource source;

    public DelegatingCollector(CollectorSource collectorSource, FlowService flowService) {
        this.source = collectorSource;
        this.fallbackScope = flowService;
    }

    @Override
    public final Object collect(Continuation continuation, Function1 function1) {
        return this.source.collect(continuation, function1);
    }

    @Override
    public final Object collectAll(Continuation continuation, Function1 function1) {
        return this.source.collectAll(continuation, function1);
    }
}
