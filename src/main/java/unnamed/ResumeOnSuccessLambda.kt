package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Resumes the waiting coroutine once the callback delivers its value; the value itself is ignored.
class ResumeOnSuccessLambda(private val continuation: CancellableContinuation<Unit>) : (Int) -> Unit {
    /**
     * Resuming a continuation twice throws, so this callback must fire at most once.
     */
    override fun invoke(result: Int) {
        continuation.resume(Unit)
    }
}
