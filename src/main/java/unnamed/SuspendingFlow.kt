/*
 * Forwards execute and executeExclusive unchanged to the wrapped collector; collectWithRetry sends
 * a ParticipantRequest built from itself and the action through execute, then resolves the pending
 * result.
 */
package unnamed

internal class SuspendingFlow(val delegate: FlowCollector6, val transformer: ValueTransformer) : AbstractFlowOperator(), FlowCollector6 {

    override suspend fun execute(block: Function1<*, *>): Any? = delegate.execute(block)

    override suspend fun executeExclusive(block: Function1<*, *>): Any? = delegate.executeExclusive(block)

    suspend fun collectWithRetry(action: TAction): Any? {
        // The cast throws if the delegate returns anything other than a PendingResult.
        val pending = delegate.execute(ParticipantRequest(this, action, null, 3)) as PendingResult
        return Preconditions2.resolve(pending, ResultTransform(13))
    }
}
