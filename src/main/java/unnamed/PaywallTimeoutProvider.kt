/*
 * Reads a stored paywall timeout, observes the remote show-timeout setting, and combines a use
 * case's flow with that setting.
 */
package unnamed

class PaywallTimeoutProvider(
    @JvmField val timeoutHolder: TimeoutHolder,
    @JvmField val configSource: SyncWorker,
) {
    suspend fun readTimeoutMillis(): Long {
        // A missing entry or value falls back to TimeoutValue(0), so the result is 0 millis rather
        // than null.
        val entry = FlowUtils.firstOrNull(timeoutHolder.store.data()) as StoredEntry?
        val timeout = entry?.value as TimeoutValue? ?: TimeoutValue(0)
        return timeout.millis
    }

    suspend fun fetchShowTimeout(): Any? {
        val values = (configSource as RemoteConfigStore).observe("paywall_show_timeout")
        return FlowOps.collectEach(values, ShowTimeoutStep(this, null))
    }

    suspend fun combineAndWait(
        useCase: FlowUseCase,
        params: UseCaseParams,
    ): Any? {
        val first = useCase.execute(params)
        // The cast assumes collectEach hands back a ValueFlow, which combineEach then merges with
        // the use case's result.
        val second = fetchShowTimeout() as ValueFlow

        return FlowOps.combineEach(second, CapturedStep(1, null, first))
    }
}
