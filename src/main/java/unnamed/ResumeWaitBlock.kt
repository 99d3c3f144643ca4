/*
 * Suspends the calling coroutine until the ResumeController resumes a continuation that this block
 * stored on it. Kind 0 calls prepare(), then parks. While holding the owner's lock it sets state
 * to 20 and stores the continuation, and it registers OwnerCallback(owner, 19) to run on
 * cancellation. Any other kind runs a kind-0 block under a 5000 ms limit and ignores the null
 * result that a timeout produces.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class ResumeWaitBlock(val owner: ResumeController, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                owner.prepare()
                // Parks the coroutine until the owner resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(owner.lock) {
                        owner.state = 20
                        owner.pendingContinuation = continuation
                    }
                    continuation.invokeOnCancellation(OwnerCallback(owner, 19))
                }
            }
            else -> {
                // If no resume arrives within 5000 ms, the inner wait is cancelled, so the
                // OwnerCallback registered on cancellation runs. The block then returns normally
                // instead of throwing.
                withTimeoutOrNull(5000L, ResumeWaitBlock(owner, 0))
            }
        }
    }
}
