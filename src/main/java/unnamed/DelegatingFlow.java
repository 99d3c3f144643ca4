/*
 * Implements FlowCollector6 by forwarding runBlock and runAltBlock to the wrapped source, passing
 * the same continuation and block and returning the source's result as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DelegatingFlow extends InstrumentationUtils implements FlowCollector6 {
    public final FlowCollector6 source;
    public final ChannelHolder context;

    public DelegatingFlow(FlowCollector6 flowCollector6, ChannelHolder channelHolder) {
        this.source = flowCollector6;
        this.context = channelHolder;
    }

    @Override
    public final Object runBlock(Continuation continuation, Function1 function1) {
        return this.source.runBlock(continuation, function1);
    }

    @Override
    public final Object runAltBlock(Continuation continuation, Function1 function1) {
        return this.source.runAltBlock(continuation, function1);
    }
}
