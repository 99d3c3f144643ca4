/*
 * Continuation object for Resolver.resolve. When resumed, it stores the result, sets the sign bit
 * of label and calls resolve again with null and itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation(val owner: Resolver, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var error: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return this.owner.resolve(null, this)
    }
}
