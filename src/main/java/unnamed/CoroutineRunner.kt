/*
 * Two-step continuation state machine: the first resume runs block with the receiver and itself as
 * continuation, the second passes its result through, and any further resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation

class CoroutineRunner(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>
) : RestrictedSuspensionContinuation(completion) {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultChecks.throwOnFailure(result)
                // Label is already 1 here, so whenever block's work resumes this continuation, the
                // call lands in branch 1 and finishes.
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                ResultChecks.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
