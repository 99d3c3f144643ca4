/*
 * Wraps an upstream collector, passing transaction and read-only calls straight through to it.
 * collectSafely is the only added path: it runs a CollectAction inside the upstream transaction
 * and then chains a second step onto that result.
 */
package unnamed

import kotlin.coroutines.Continuation

class FlowWrapper(
    @JvmField val upstream: FlowCollector6,
    @JvmField val scope: FlightService,
    @JvmField val handler: TimeoutExecutor,
) : AbstractFlowOperator(), FlowCollector6 {
    // Runs the upstream transaction first, then continues with its result.
    suspend fun collectSafely(target: CollectTarget): Any? {
        // The cast requires the transaction to return an OperationResult; any other value throws
        // ClassCastException.
        val result = this.upstream.runTransaction(CollectAction(this, target, null, 0)) as OperationResult
        return result.flatMapResult(SourceCollectLambda(this, target, null))
    }

    override suspend fun runTransaction(function: (Continuation<Any?>) -> Any?): Any? {
        return this.upstream.runTransaction(function)
    }

    override suspend fun runReadOnly(function: (Continuation<Any?>) -> Any?): Any? {
        return this.upstream.runReadOnly(function)
    }
}
