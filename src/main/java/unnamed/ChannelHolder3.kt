/*
 * Wraps a FlowSource2: x and y forward to source, while collectWithRetry runs source.y with a new
 * CoroutineStateMachine2, casts the result to CallResult and maps it through
 * Preconditions2.mapSuspending.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ChannelHolder3(
    val source: FlowSource2,
    val retryPolicy: CoroutineContext2
) : InstrumentationUtils(), FlowSource2 {

    suspend fun collectWithRetry(): CallResult {
        val deferred = source.y(CoroutineStateMachine2(16, null, this)) as CallResult
        return Preconditions2.mapSuspending(deferred, CoroutineBlocks(9))
    }

    override suspend fun x(block: Function1<CallResult, Unit>): Any? = source.x(block)

    override suspend fun y(block: Function1<CallResult, Unit>): Any? = source.y(block)
}
