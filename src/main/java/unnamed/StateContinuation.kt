/*
 * Resumes owner.load after a suspension. It stores the result, sets label's top bit to mark a
 * resumed call and calls load again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(val owner: StateSource, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.load(null, this)
    }
}
