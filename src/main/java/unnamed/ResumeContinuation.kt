/*
 * Saves a suspended call's result, step label and locals; resuming re-enters the owner's invoke
 * with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    val owner: ResumeOwner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0
    var savedFlag = false
    var savedValue: Any? = null
    var savedOther = false
    var savedCount = 0
    var savedIndex = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, so label 2 becomes Integer.MIN_VALUE or 2.
        this.label = label or Integer.MIN_VALUE
        return with(owner) { invoke(flag = false, resume = this@ResumeContinuation) }
    }
}
