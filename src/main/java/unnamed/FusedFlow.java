/*
 * Presents a hot flow as a read-only flow that also carries an optional job handle. Collection is
 * forwarded to the wrapped flow. Fusion with a new context, buffer capacity or overflow policy is
 * handed to a shared-flow fusion helper, which receives this wrapper.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FusedFlow implements ReadOnlyFlow, Flow, ProducerFactory {

    @Nullable
    private final CompletionHandle job;

    public final HotFlow flow;

    public FusedFlow(HotFlow flow, ActiveJob job) {
        this.flow = flow;
        this.job = job;
    }

    @Override // unnamed.ProducerFactory
    public final Flow produce(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflowMode) {
        // The arguments are the target coroutine context, the requested buffer capacity and the
        // overflow policy.
        return FlowFusion.fuseShared(this, coroutineContext, i, bufferOverflowMode);
    }

    @Override // unnamed.Flow2
    public final Object collect(FlowCollector flowCollector8, Continuation continuation) {
        this.flow.collect(flowCollector8, continuation);
        // Always reports suspension to the caller.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
