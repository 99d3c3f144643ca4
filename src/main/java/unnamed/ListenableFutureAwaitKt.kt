/*
 * Returns a ListenableFuture's value from a coroutine. A future that is already done is read at
 * once, and an ExecutionException is unwrapped to its cause. Otherwise the coroutine suspends with
 * a ContinuationResumer listener attached, and cancellation registers a CancellationCallback
 * holding the worker and the future.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

val TAG: String = WorkLogger.tagWithPrefix("WorkerWrapper")

suspend fun <T> ListenableFuture<T>.awaitFuture(worker: WorkerInput): T {
    try {
        if (this.isDone) {
            // Waits for the result uninterruptibly and restores the interrupt flag afterwards
            var interrupted = false
            while (true) {
                val result = try {
                    this.get()
                } catch (e: InterruptedException) {
                    // An interrupt during get is recorded and get is retried, so the interrupt
                    // flag is restored only after a result or failure arrives.
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }
    } catch (throwable: ExecutionException) {
        throw throwable.cause!!
    }
    return suspendCancellableCoroutine { continuation ->
        addListener(
            ContinuationResumer(this, continuation, false, 5),
            NoOpHandler2.INSTANCE
        )

        continuation.invokeOnCancellation(CancellationCallback(4, worker, this))
    }
}
