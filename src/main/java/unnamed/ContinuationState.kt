// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of a call to owner.k (savedState, label and the latest result) and
 * re-enters k when the coroutine resumes.
 */
class ContinuationState(
    val owner: Processor,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedState: Processor? = null;
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as resumed for owner.k, while the low bits
        // still hold the step label.
        label = label or Int.MIN_VALUE
        return owner.k(this)
    }
}
