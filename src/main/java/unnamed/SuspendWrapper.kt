/*
 * Adapts a one-argument function into a two-argument suspend block. invoke creates a fresh wrapper
 * bound to the given completion and starts it. invokeSuspend then calls the function once, passing
 * the wrapper as its continuation.
 */
package unnamed

/** Suspend block that invokes [block] once with itself as continuation. */
class SuspendWrapper(
    @JvmField val kind: Int,
    completion: ContinuationHandle?,
    function: (Any?) -> Any?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {

    /**
     * The label is 0 before the function is called and 1 after; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val block: SuspendBlock = function as SuspendBlock

    /**
     * A copy keeps kind 0 as 0, and any nonzero kind becomes 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        return when (kind) {
            0 -> SuspendWrapper(0, completion, block as (Any?) -> Any?)
            else -> SuspendWrapper(1, completion, block as (Any?) -> Any?)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        val completion = p2 as ContinuationHandle?
        return (create(scope, completion) as SuspendWrapper).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // On resume with label 1, a failure result is rethrown; otherwise Unit is returned without
        // calling the function again.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.rethrowFailure(result)
        } else {
            ResultChecks.rethrowFailure(result)
            label = 1
            if ((block as (Any?) -> Any?).invoke(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
