/*
 * Wraps a source collector: execute and executeSecondary hand their function straight to the
 * source, while collectWithRetry sends a request built from item through the source and gives the
 * result to Preconditions2.consume.
 */
package unnamed

class DelayedCollector<T>(
    val source: FlowCollector6<T, *>,
    val retryPolicy: RetryPolicy,
    val errorHandler: ErrorHandler,
    val logger: RequestLogger
) : AbstractFlowOperator<T>(), FlowCollector6<T, Unit> {
    suspend fun collectWithRetry(item: ItemState3<T>): Any? {
        // The result of source.execute is cast to CallResult without a check on T; any other
        // runtime class fails here with ClassCastException.
        val holder: CallResult<T> = this.source.execute(SendRequestSuspend(this, item, null)) as CallResult<T>
        val handler = SuspendTaskLambda(item, this, null, 17)
        return Preconditions2.consume(holder, handler)
    }

    override suspend fun execute(function: (Any?) -> Unit): Any? {
        return this.source.execute(function)
    }

    override suspend fun executeSecondary(function: (Any?) -> Unit): Any? {
        return this.source.executeSecondary(function)
    }
}
