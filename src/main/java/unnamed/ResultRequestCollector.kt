/*
 * Drives a result-request coroutine as a resumable state machine: invoke builds a fresh copy
 * through create and runs invokeSuspend, which picks a body by caseIndex and a step by label. On
 * the first step each body sets label to 1 before it starts collecting, so a later resume with the
 * collection's outcome lands on the second step, which only rethrows a failure and returns Unit.
 * Every copy shares the same host and reads either the host's state-holder events or results from
 * the host's result registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Runs one of five bodies, chosen by [caseIndex]: 0 collects the host's events,
 * 1 to 4 register a result request under a key and collect its results.
 */
class ResultRequestCollector(
    val host: ShareFlightStateStore,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Step counter for invokeSuspend: 0 before the first run and 1 once collection has started;
     * any other value makes invokeSuspend throw.
     */
    var label = 0

    /**
     * Copies this lambda for a new run with the same host and caseIndex and label back at 0; any
     * index other than 0 to 3, negatives included, becomes 4.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> ResultRequestCollector(host, continuation, 0)
            1 -> ResultRequestCollector(host, continuation, 1)
            2 -> ResultRequestCollector(host, continuation, 2)
            3 -> ResultRequestCollector(host, continuation, 3)
            else -> ResultRequestCollector(host, continuation, 4)
        }
    }

    /**
     * A fresh copy is made first, so this instance's own label is left untouched and the copy
     * starts at step 0 with a successful Unit result; all five branches do the same thing.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        return when (caseIndex) {
            0 -> (create(completion) as ResultRequestCollector).invokeSuspend(Result.success(Unit))
            1 -> (create(completion) as ResultRequestCollector).invokeSuspend(Result.success(Unit))
            2 -> (create(completion) as ResultRequestCollector).invokeSuspend(Result.success(Unit))
            3 -> (create(completion) as ResultRequestCollector).invokeSuspend(Result.success(Unit))
            else -> (create(completion) as ResultRequestCollector).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while a collection is still running, or Unit once resumed or
     * once the collection finished without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows the exception if the run was started with a failed result.
                        result.throwOnFailure()
                        val events = host.stateHolder.events
                        val collector = StateEventCollector(host, 0)
                        // Label is set before starting, so the resume after collection goes to
                        // step 1 instead of back to step 0.
                        label = 1
                        // collecting these events never completes normally
                        suspend { events.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        // The start call's return value is not checked here, and this case always
                        // reports itself as suspended.
                        suspended
                    }
                    // Reached when the event collection resumes this continuation: a failure is
                    // rethrown, otherwise the run ends with Unit.
                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Results are registered in the host's registry under a key built from the
                        // host and this request name; cases 2 to 4 follow the same steps with
                        // their own name, contract and collector index.
                        val key = resultRequestKey(host, "RequestKeyCameraPermissions")
                        val contract = ResultContract(0)
                        val results = host.resultRegistry.register(key, contract)
                        val collector = ShareFlightStateCollector(host, 0)
                        label = 1
                        // If collecting suspends, the suspension goes up to the caller; if it
                        // finishes at once, control falls through to Unit with label left at 1.
                        if (suspend { results.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // Second step, reached after the collection resumes this continuation.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val key = resultRequestKey(host, "RequestSelectFile")
                        val contract = ResultContract(5)
                        val results = host.resultRegistry.register(key, contract)
                        val collector = ShareFlightStateCollector(host, 1)
                        label = 1
                        if (suspend { results.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val key = resultRequestKey(host, "RequestSelectImage")
                        // This request uses its own contract type instead of a numbered
                        // ResultContract.
                        val contract = SelectImageContract()
                        val results = host.resultRegistry.register(key, contract)
                        val collector = ShareFlightStateCollector(host, 2)
                        label = 1
                        if (suspend { results.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Every caseIndex outside 0 to 3 lands here and registers this request.
                        val key = resultRequestKey(host, "RequestKeyTakeCameraImage")
                        val contract = ResultContract(2)
                        val results = host.resultRegistry.register(key, contract)
                        val collector = ShareFlightStateCollector(host, 3)
                        label = 1
                        if (suspend { results.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returned both after a synchronous finish at step 0 and after resuming at step 1.
                Unit
            }
        }
    }
}
