/*
 * Runs one suspend request against owner, chosen by kind: 0 loads from scope, 1 runs that same
 * load inside source.collectSafely, and any other kind fetches from storage keyed by the timeout's
 * decimal text. That fetch rethrows cancellation and wraps other failures in CallFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Suspend work for one id of [CompositeFlowDelegate], selected by [kind]. */
class DelayedRequest(private val kind: Int, private val owner: CompositeFlowDelegate, private val timeoutMillis: Long) {
    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> owner.scope.load(timeoutMillis)
        1 -> owner.source.collectSafely { DelayedRequest(0, owner, timeoutMillis).invokeSuspend() }
        else -> try { SuccessResult(owner.config.storage.fetch(timeoutMillis.toString())) }
                catch (e: CancellationException) { throw e }
                catch (e: Throwable) { CallFailure(e) }
    }
}
