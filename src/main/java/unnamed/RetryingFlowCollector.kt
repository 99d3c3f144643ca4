package unnamed

/**
 * Calls to SafeCaller members not defined here are forwarded to upstream.
 */
class RetryingFlowCollector(
    private val upstream: SafeCaller,
    private val scheduler: Scheduler,
    private val retryPolicy: RetryPolicy,
) : AbstractFlowOperator(), SafeCaller by upstream {

    // Runs the request through the upstream caller, then maps its outcome.
    suspend fun collectWithRetry(request: CollectionRequest) =
        upstream.safeCall { scheduler.collect(request) }
            .mapSuspending { retryPolicy.apply(it) }
}
