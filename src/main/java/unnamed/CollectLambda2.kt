/*
 * Runs one of two suspend blocks that collect flows from the host's sink. Case 0 collects
 * updates() and finishes with Unit once that collection completes, while case 1 collects
 * getState() and never returns normally. invoke builds a fresh instance through create so each run
 * starts at label 0, then drives invokeSuspend. label records whether collection has started, so a
 * resumed call skips straight to completion or failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectLambda2(
    @JvmField val host: BaseController,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    // Resume point of the state machine in invokeSuspend.
    @JvmField
    var label = 0

    /**
     * The copy keeps host and caseIndex, so only the continuation and label are new.
     */
    override fun create(completion: Continuation<Any?>?): Continuation<Any?> =
        when (caseIndex) {
            0 -> CollectLambda2(host, completion, 0)
            else -> CollectLambda2(host, completion, 1)
        }

    override fun invoke(p: Any?): Any? =
        when (caseIndex) {
            0 -> (create(p as Continuation<Any?>?) as CollectLambda2)
                .invokeSuspend(Unit)
            else -> {
                (create(p as Continuation<Any?>?) as CollectLambda2)
                    .invokeSuspend(Unit)
                // Case 1 reports COROUTINE_SUSPENDED whatever invokeSuspend returned, matching a
                // block that never completes.
                COROUTINE_SUSPENDED
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val cl = host.sink.updates()
                        // label is set before collect so a later resume lands in the label 1
                        // branch, which only rethrows a failure.
                        label = 1
                        if (cl.collect(StateCollector(host, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {}
                    // A resume after collection has started always ends with an exception built
                    // from the result.
                    1 -> throw ResumeErrors.fromResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwOnFailure(result)
                val sl = host.sink.getState()
                label = 1
                sl.collect(StateCollector(host, 1), this)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
