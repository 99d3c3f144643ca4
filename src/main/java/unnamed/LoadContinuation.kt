/*
 * Keeps the suspended state of a SuspendLoader.load call; on resumption it stores the result and
 * calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending SuspendLoader.load call
class LoadContinuation(
    val source: SuspendLoader,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var input: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resultState before load is re-entered with this continuation.
        this.resultState = this.resultState or Int.MIN_VALUE
        return source.load(null, this)
    }

    var result: Any? = null
    var resultState = 0
}
