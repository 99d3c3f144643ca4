/*
 * Wraps a flow source so that primary and secondary requests run through the delegate's async
 * path. The connection handle that comes back is then passed to a result block for that request.
 * Plain execute and executeAsync calls go straight to the delegate unchanged.
 */
package unnamed

class CollectingFlowWrapper(
    private val delegate: FlowSource2,
    private val scope: FlightService,
    private val collector: FlowCollector,
    private val context: TimeoutExecutor
) : AbstractFlowOperator(), FlowSource2 {

    suspend fun processPrimary(request: PrimaryRequest, options: RequestOptions): Any? {
        // The result is cast to ConnectionHandle, so any other type throws ClassCastException. The
        // only difference from processSecondary's RequestBlock is the trailing argument, 1 here.
        val handle = delegate.executeAsync(RequestBlock(this, options, request, null, 1)) as ConnectionHandle
        return withHandle(handle, PrimaryResultBlock(request, this, options, null))
    }

    suspend fun processSecondary(request: SecondaryRequest, options: RequestOptions): Any? {
        val handle = delegate.executeAsync(RequestBlock(this, options, request, null, 2)) as ConnectionHandle
        return withHandle(handle, SecondaryResultBlock(request, this, options, null))
    }

    override suspend fun <R> execute(
        block: suspend () -> R
    ): R {
        return delegate.execute(block)
    }

    override suspend fun <R> executeAsync(
         block: suspend () -> R
    ): R {
        return delegate.executeAsync(block)
    }
}
