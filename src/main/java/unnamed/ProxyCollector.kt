/*
 * Serves as a flow source, sink and pipeline by delegation. The forward calls go to upstream, and
 * the emit calls go to downstream. collectResult runs downstream.emitSimple with three step
 * objects bound to this instance. It then wraps the returned Flow in a SwitchableFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

class ProxyCollector(
    val upstream: FlowSource2,
    val downstream: FlowPipeline,
    val scope: CoroutineScopeHolder,
    val config: ProxyConfig,
) : FlowSink, FlowSource2, FlowPipeline {

    override suspend fun forward(block: suspend () -> Any?): Any? =
        upstream.forward(block)

    override suspend fun forwardAll(
        block: suspend () -> Any?
    ): Any? = upstream.forwardAll(block)

    override suspend fun emitTransformed(
        request: PipelineRequest,
        options: PipelineOptions,
        primary: suspend () -> Any?,
        secondary: suspend () -> Any?,
        handler: suspend (Any?) -> Any?,
    ): Any? = downstream.emitTransformed(
        request, options, primary, secondary, handler
    )

    override suspend fun emitSimple(
        request: PipelineRequest,
        primary: suspend () -> Any?,
        secondary: suspend () -> Any?,
        handler: suspend (Any?) -> Any?
    ): Any? = downstream.emitSimple(request, primary, secondary, handler)

    /**
     * Two FetchStepContinuation objects, tagged 1 and 2, fill the primary and secondary slots, and
     * a CollectStepContinuation tagged 3 fills the handler slot.
     */
    suspend fun collectResult(request: PipelineRequest): SwitchableFlow {
        // Call emitSimple on downstream pipeline
        val result = downstream.emitSimple(
            request,
            FetchStepContinuation(this, null, 1),
            FetchStepContinuation(
                this, null, 2
            ),
            CollectStepContinuation(this, null, 3)
        ) as Flow2
        // The cast above throws ClassCastException if downstream returns anything other than a
        // Flow.
        return SwitchableFlow(0, result)
    }
}
