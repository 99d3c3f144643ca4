/*
 * Wraps a collector and a pipeline by delegation and adds two things: request flows that report
 * their lifecycle to the retry policy, and a load step that, on success, sends a prefetch removal
 * request whose ordinary failures are ignored.
 */
package unnamed

import java.util.concurrent.CancellationException

class RetryingFlowCollector2(
    private val collector: FlowCollector6,
    private val pipeline: FlowPipeline,
    private val policy: RetryPolicy,
    private val store: PrefetchStore,
) : FlowCollector6 by collector, FlowPipeline by pipeline {

    suspend fun collectWithRetry(source: ApiRequest): SwitchableFlow {
        // The three callbacks forward request start, finish and failure to the policy, and the
        // flow is returned wrapped with index 0.
        val flow = pipeline.requestFlow(
            source,
            { policy.onRequestStarted() },
            { policy.onRequestFinished() },
            { error -> policy.onRequestFailed(error) },
        )
        return SwitchableFlow(0, flow)
    }

    suspend fun retryPrefetch(routeId: String) {
        try {
            store.backend.runRequest("", DownloadPlan.PrefetchRemove(routeId, 2))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates; only other
            // failures are dropped.
            throw e
        } catch (e: Throwable) {
            // Failures of this request are ignored
        }
    }

    /**
     * The prefetch request runs only on a SuccessResult, and the result is returned unchanged
     * whatever happens.
     */
    suspend fun loadAndPersist(route: String) = collector.callSafely { policy.create(route) }
        .also { result ->
            if (result is SuccessResult) {
                retryPrefetch(route)
            }
        }
}
