/*
 * Forwards both interfaces to the constructor arguments by delegation; lifecycle binds three
 * callbacks to this instance and mode, passes them with the spec to the pipeline's
 * combineFlowsSimple, and wraps the result.
 */
package unnamed

class CompositeFlowDelegate(
    source: FlowSource2,
    private val delegate: FlowPipeline,
    private val scope: Scheduler,
    private val config: FlightNotificationSettingsHolder,
) : CombinedFlowSource, FlowSource2 by source, FlowPipeline by delegate {

    suspend fun lifecycle(
        mode: Long,
        flow: FlowSpec,
    ): HasBody {
        val redirect = Shortener(this, mode, null, 1)
        val block = Shortener(this, mode, null, 2)
        val outputStream = ModeCallback(this, mode, null, 7)
        val result = delegate.combineFlowsSimple(flow, redirect, block, outputStream)
        return HasBody(0, result)
    }
}
