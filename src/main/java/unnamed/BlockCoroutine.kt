// Extends the standard library's internal continuation base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BlockCoroutine(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    private val block: Function2<Continuation<*>?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<*>?
) : ContinuationImpl(completion, context) {
    private var label = 0

    // First run invokes the block; a later resume hands back the block's result
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 0 means not started, 1 means waiting on the block, and 2 means done.
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            // The block suspended earlier, and its result now arrives through this resume.
            return result.getOrThrow()
        }
        this.label = 1
        // This rethrows a failure that was passed into the first resume before the block ever
        // runs.
        result.getOrThrow()
        return block.invoke(this.receiver, this)
    }
}
