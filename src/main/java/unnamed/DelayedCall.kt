/*
 * Picks by kind among a cache read, the same read wrapped in owner.guard.withGuard, or a remote
 * fetch keyed by delayMs as text that wraps failures as CallFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

class DelayedCall(
    private val owner: NetworkStore,
    private val delayMs: Long,
    private val kind: Int,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> owner.cache.get(delayMs)
        1 -> owner.guard.withGuard { DelayedCall(owner, delayMs, 0).run() }
        else -> try {
            SuccessResult(owner.remote.storage.fetch(delayMs.toString()))
        } catch (e: CancellationException) { throw e } catch (e: Throwable) { CallFailure(e) }
    }
}
