/*
 * Coroutine body for a long-press session that waits the configured timeout and then fires
 * onTimeout. Kind 0 also performs haptic feedback when enabled, marks the session as timed out,
 * and cancels and clears its timeout job and pending press. Other kinds only invoke the callback.
 * The step field distinguishes the first run (0) from a resume after the delay (1).
 */
package unnamed

import kotlin.Unit

class ShutdownCoroutine(
    val session: LongPressHandler,
    completion: Continuation?,
    val kind: Int
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    var step: Int = 0

    /**
     * The first argument is ignored; only the session, kind and new continuation carry over.
     */
    override fun create(o: Any?, d: Continuation): Continuation {
        return when (kind) {
            0 -> ShutdownCoroutine(session, d, 0)
            else -> ShutdownCoroutine(session, d, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val d = o1 as Continuation
        return when (kind) {
            0 -> (create(o, d) as ShutdownCoroutine).invokeSuspend(Unit)
            else -> (create(o, d) as ShutdownCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.step
                val c = session
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(o)
                } else {
                    ResultSupport.throwOnFailure(o)
                    // The timeout is read from the session's TimeoutConfig each time the body
                    // starts, so a changed configuration applies to the next wait.
                    val b1 = (Holder.get(c, LocalKeys.timeoutConfig) as TimeoutConfig).timeoutMillis()
                    // The step is set before delaying, so the resume skips the delay and goes
                    // straight to the timeout actions.
                    this.step = 1
                    if (DelaySupport.delayMillis(b1, this) === suspended) {
                        return suspended
                    }
                }
                // the timeout has passed: fire the callback and reset the pending state
                c.onTimeout?.invoke()
                if (c.hapticsEnabled) {
                    (Holder.get(c, LocalKeys.haptics) as FeedbackPerformer).perform(0)
                }
                c.timedOut = true
                // The stored job is cancelled and then the reference is nulled, leaving the
                // session with neither a pending job nor a pending press.
                val job = c.timeoutJob
                if (job != null) {
                    job.cancel(null)
                }
                c.timeoutJob = null
                c.pendingPress = null
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.step
                val c = session
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(o)
                } else {
                    ResultSupport.throwOnFailure(o)
                    val b1 = (Holder.get(c, LocalKeys.timeoutConfig) as TimeoutConfig).timeoutMillis()
                    this.step = 1
                    if (DelaySupport.delayMillis(b1, this) === suspended) {
                        return suspended
                    }
                }
                // This kind changes no session state; it only notifies the callback, if one is
                // set.
                c.onTimeout?.invoke()
                return Unit
            }
        }
    }
}
