/*
 * Keeps only the most recent task running. Each runLatest call swaps its own continuation into the
 * shared reference, cancels the continuation it replaced and dispatches its task. Cancelling a
 * parked caller cancels the dispatcher.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class LatestTaskContextElement(
    private val currentJob: AtomicReference<CancellableContinuation<*>?>,
    private val dispatcher: TaskDispatcher
): TaskContextElement {

    // Never resumes: the suspended caller stays parked until a newer task replaces it.
    suspend fun runLatest(task: suspend CoroutineScope.() -> Unit): Nothing = suspendCancellableCoroutine {
        it.invokeOnCancellation {
            dispatcher.cancel()
        }

        // getAndSet swaps in one atomic step, so concurrent callers each get back a different
        // predecessor to cancel.
        val prevJob = currentJob.getAndSet(it)
        prevJob?.cancel()

        dispatcher.dispatch(task)
    }
}
