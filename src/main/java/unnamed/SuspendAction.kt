/*
 * Runs three coroutine bodies for a RetryingFlowCollector as one suspend-lambda class, with kind
 * choosing the body and label recording where a suspended run resumes. invoke always makes a fresh
 * instance through create, carrying over owner and kind, and starts it with Unit, so label
 * progress is never shared between calls. Kind 0 waits on owner.loader.load, kind 1 hands a new
 * kind-0 action to owner.runner.run, and kind 2 fetches from owner.configSource, wraps the outcome
 * as SuccessResult or CallFailure and passes it to ResultExtensions.handle.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

/**
 * Suspend blocks of [RetryingFlowCollector]; [kind] selects which body runs.
 */
class SuspendAction(val owner: RetryingFlowCollector, completion: d84?, val kind: Int) :
    arh(1, completion), Function1<Any?, Any?> {

    /**
     * Resume point: 0 before the first suspension, then 1, and 2 only in kind 2 once the outcome
     * has been handed on; any other value reaches the IllegalStateException branch.
     */
    var label = 0

    /**
     * Each kind builds a copy of itself with the new completion, so the three branches differ only
     * in the kind passed on.
     */
    override fun create(d: d84?): d84 {
        when (kind) {
            0 -> return SuspendAction(owner, d, 0)
            1 -> return SuspendAction(owner, d, 1)
            else -> return SuspendAction(owner, d, 2)
        }
    }

    override fun invoke(o: Any?): Any? {
        val d = o as d84
        when (kind) {
            0 -> return (create(d) as SuspendAction).invokeSuspend(Unit)
            1 -> return (create(d) as SuspendAction).invokeSuspend(Unit)
            else -> return (create(d) as SuspendAction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val loader = owner.loader
                        label = 1
                        // If load suspends, its marker is returned as is and the next call enters
                        // with label 1, where the resumed value becomes the result.
                        result = loader.load(this)
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            1 -> {
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        // The nested kind-0 action gets a null completion; the runner receives it
                        // together with this action as the continuation.
                        val nested = SuspendAction(owner, null, 0)
                        label = 1
                        result = owner.runner.run(this, nested)
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: ResultState
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        // A fetch failure becomes a CallFailure instead of being thrown.
                        // Cancellation is rethrown so structured cancellation still works.
                        outcome = try {
                            val source = owner.configSource
                            label = 1
                            result = source.api.fetch("", this)
                            // Only a suspending fetch returns early here; label is already 1, so
                            // the resume goes through the branch below instead of fetching again.
                            if (result === suspended) {
                                return suspended
                            }
                            SuccessResult(result as ConfigResponse)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            CallFailure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            d6f.l0(result)
                            // On resume the result is checked before the cast, so a failed fetch
                            // still ends up as a CallFailure.
                            SuccessResult(result as ConfigResponse)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            CallFailure(e)
                        }
                    }
                    2 -> {
                        d6f.l0(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // label is set to 2 before handle is called, so if handle suspends, the resume
                // returns its value through the label-2 branch instead of repeating the fetch;
                // handle's return value, suspended marker or not, is passed straight out.
                label = 2
                result = ResultExtensions.handle(outcome, SuspendBlocks(2, null, 7), this)
                return result
            }
        }
    }
}
