/*
 * Collects a wrapped flow through a FlowCollector that shares a permit semaphore sized by
 * concurrency, the downstream event source and the caller's Job. Instances are immutable. The
 * buffer settings change only through create, which builds a new flow with the same concurrency
 * and source. produceIn runs this flow inside a channel-backed job so that it can be consumed as a
 * receive source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConcurrentMergeFlow extends BufferedFlowBase {
    public final Flow2 flow;
    public final int concurrency;

    public ConcurrentMergeFlow(int concurrency, int capacity, BufferOverflowMode bufferOverflowMode, Flow2 flow, CoroutineContext coroutineContext) {
        super(coroutineContext, capacity, bufferOverflowMode);
        this.flow = flow;
        this.concurrency = concurrency;
    }

    @Override
    public final String describeConcurrency() {
        return "concurrency=" + this.concurrency;
    }

    /**
     * Convenience constructor that fixes capacity at -2, overflow at SUSPEND and the context at
     * the empty context, so only the source and concurrency vary.
     */
    public ConcurrentMergeFlow(TransformingFlow transformingFlow, int concurrency) {
        this(concurrency, -2, BufferOverflowMode.SUSPEND, transformingFlow, EmptyCoroutineContext.INSTANCE);
    }

    /**
     * Collection suspends or finishes inside this.flow.collect, and all per-collection state is
     * created fresh on each call. A non-suspended result is replaced by Unit, so callers see
     * either the suspension marker or completion.
     */
    @Override
    public final Object flowCollect(EventSource2 eventSource, ContinuationFrame continuation) {
        int ignored = SemaphoreSettings.DEFAULT;
        PermitSemaphore permitSemaphore = new PermitSemaphore(this.concurrency);
        NonAtomicSemaphore nonAtomicSemaphore = new NonAtomicSemaphore(eventSource);
        CompletionHandle completionHandle = (CompletionHandle)continuation.getContext().get(CoroutineKeys.JOB);
        FlowCollector flowCollector = new FlowCollector(completionHandle, permitSemaphore, eventSource, nonAtomicSemaphore, 1);
        Object result = this.flow.collect(flowCollector, continuation);
        return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final BufferedFlowBase create(CoroutineContext coroutineContext, int capacity, BufferOverflowMode bufferOverflowMode) {
        return new ConcurrentMergeFlow(this.concurrency, capacity, bufferOverflowMode, this.flow, coroutineContext);
    }

    @Override
    public final ReceiveSource produceIn(CoroutineScopeHolder coroutineScopeHolder) {
        // The channel takes this flow's capacity but is always opened in SUSPEND mode here. The
        // FlowBlock holds this flow as the body that the started job runs.
        FlowBlock flowBlock = new FlowBlock(8, null, this);
        ChannelBuffer channelBuffer = ContentObserverSource.newChannel(this.capacity, 4, BufferOverflowMode.SUSPEND);
        CoroutineContext coroutineContext = CoroutineContextUtils.ensureDispatcher(coroutineScopeHolder, this.context);
        ChannelJob channelJob = new ChannelJob(coroutineContext, channelBuffer);
        channelJob.start(StartMode.DEFAULT, channelJob, flowBlock);
        return channelJob;
    }
}
