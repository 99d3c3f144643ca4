package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class FusedFlow implements ReadOnlyFlow, Flow2, ProducerFactory {

    @Nullable
    private final CompletionHandle job;

    public final HotFlow flow;

    public FusedFlow(HotFlow flow, ActiveJob job) {
        this.flow = flow;
        this.job = job;
    }

    @Override // unnamed.ProducerFactory
    public final Flow2 produce(CoroutineContext coroutineContext, int i, BufferOverflowMode bufferOverflowMode) {
        return FlowFusion.fuseShared(this, coroutineContext, i, bufferOverflowMode);
    }

    @Override // unnamed.Flow2
    public final Object collect(FlowCollector8 flowCollector8, Continuation continuation) {
        this.flow.collect(flowCollector8, continuation);
        // Always reports suspension to the caller.
        return CoroutineState2.COROUTINE_SUSPENDED;
    }
}
