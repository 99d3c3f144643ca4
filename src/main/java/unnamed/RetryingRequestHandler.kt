/*
 * Wraps a FlowSource2 whose execute and submit calls pass straight through. retryUntilReady
 * submits a ReadyProbe and then passes the resulting CallResult, together with a ReadyCheck, to
 * Preconditions2.collectWith.
 */
package unnamed

class RetryingRequestHandler(
    private val delegate: FlowSource2 ,
    private val channel: Scheduler,
    private val policy: RetryPolicy,
    private val scheduler: DelaySchedule,
    private val clock: Clock,
) : AbstractFlowOperator(), FlowSource2  {

    /**
     * NoReminder counts as zero, and BeforeReminder converts its amount using its own unit.
     */
    fun Link.toSeconds(): Long {
        return when (this) {
            Link.NoReminder -> 0L
            is Link.BeforeReminder -> unit.toSeconds(amount)
        }
    }

    override suspend fun execute(function: (Any?) -> Any?): Any? {
        return delegate.execute(function)
    }

    override suspend fun submit(function: (Any?) -> Any?): Any? {
        return delegate.submit(function)
    }

    suspend fun retryUntilReady(request: RetryRequest): Any? {
        val deferred = delegate.submit(ReadyProbe(request, null, this)) as CallResult
        return Preconditions2.collectWith(deferred, ReadyCheck(request, null, this))
    }
}
