/*
 * Coroutine body for a contact view model, with two behaviours chosen by kind. Kind 0 collects the
 * host's event stream through a HostEventCollector. Any other kind observes results registered
 * under a tag built from "RequestPickContact" and feeds them to an EventCollector. The step field
 * records the resume point, and create builds a fresh instance with the same owner and kind for
 * each new continuation.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation

class PickContactCollector(
    val owner: ContactViewModel,
    completion: Continuation?,
    val kind: Int
) : SuspendBlock(1, completion), Function1<Any?, Any?> {
    /**
     * 0 means the body has not yet run. 1 means it suspended inside collect. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var step: Int = 0

    override fun create(d: Continuation): Continuation {
        return when (kind) {
            0 -> PickContactCollector(owner, d, 0)
            else -> PickContactCollector(owner, d, 1)
        }
    }

    override fun invoke(o: Any?): Any? {
        val d = o as Continuation
        return when (kind) {
            0 -> (create(d) as PickContactCollector).invokeSuspend(Unit)
            else -> (create(d) as PickContactCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                // On a first run this branch returns COROUTINE_SUSPENDED whatever collect returns.
                // On a resume it returns Unit.
                var result: Any? = CoroutineState.COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(o)
                    result = Unit
                } else {
                    ResultSupport.throwOnFailure(o)
                    val vm: BaseViewModel = owner
                    val events = vm.host.events
                    val collector = HostEventCollector(vm, 0)
                    // The step is set before collect so that a later resume enters the step-1
                    // branch instead of starting a second collection.
                    this.step = 1
                    // the event flow never completes, so this always suspends
                    events.collect(collector, this)
                }
                return result
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(o)
                } else {
                    ResultSupport.throwOnFailure(o)
                    val vm: BaseViewModel = owner
                    val s = ComposeThemeHelpers.buildTagName(vm, "RequestPickContact")
                    val y = RequestResultMapper(4)
                    val r = vm.resultRegistry.observeResult(s, y)
                    val oe1 = EventCollector(vm, 0)
                    this.step = 1
                    // If collect finishes without suspending, control falls through and Unit is
                    // returned straight away.
                    if (r.collect(oe1, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
