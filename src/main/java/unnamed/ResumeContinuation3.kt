/*
 * Keeps the suspended state of a FlingController.runFling call, storing each result and
 * re-entering runFling with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending FlingController.runFling call
class ResumeContinuation3(
    val source: FlingController,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var action: (() -> Any?)? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultState = resultState or Int.MIN_VALUE
        // Passes zero and null arguments, so runFling must take what it needs from this
        // continuation.
        return source.runFling(0L, 0f, null, this)
    }

    var result: Any? = null
    var resultState = 0
}
