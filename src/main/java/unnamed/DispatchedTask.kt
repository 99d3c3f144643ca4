/*
 * Runs one dispatched resumption of a coroutine continuation. Subclasses supply the delegate and
 * takeState, and may override how a state is read. run() takes the stored state and splits it into
 * a failure or a success value. It then resumes the delegate's continuation with that result, with
 * the thread context switched to the continuation's context for the duration. Failures inside this
 * path go to the unhandled-exception reporter instead of being thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.DispatchException

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : DelayedTask2(0L, false) {

    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    public open fun onCancellation(cause: CancellationException?) { }

    /**
     * A state that is a CompletionCause yields its cause; any other state, including null, counts
     * as success and is passed on to getSuccessfulResult.
     */
    public open fun <T> getExceptionalResult(state: Any?): Throwable? {
        val completion: CompletionCause? = state as? CompletionCause
        if (completion != null) return completion.cause
        return null
    }

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T =
        state as T
    
    internal fun handleFatalException(exception: Throwable) {
        CoroutineUtils2.reportUnhandled(CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception), delegate.context)
    }

    public override fun run() {
        try {
            // The cast needs the delegate to be a ContinuationHolder; any other type throws
            // ClassCastException, which the outer catch hands to handleFatalException.
            val dispatched = delegate as ContinuationHolder<T>
            val continuation = dispatched.continuation
            val countOrElement = dispatched.value
            val context = continuation.context
            val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== ThreadContextUtils.undefinedMarker) CoroutineContextUtils.tryResumeUndispatched(continuation, context, oldValue)
            else null
            try {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult<T>(state)
                val candidate: CompletionHandle?
                if (exception != null) {
                    candidate = null
                } else {
                    val c = resumeMode
                    // The job is looked up only for resume modes 1 and 2, and only when the state
                    // is not a failure, so a failed state is delivered even if the job was
                    // cancelled.
                    candidate = if (c == 1 || c == 2) context[CoroutineKeys.JOB] as CompletionHandle? else null
                }
                val job = candidate
                // An inactive job overrides a successful state: onCancellation runs first, then
                // the continuation fails with the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.cancellationException
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion exists and reports
                // that it is no longer undispatched.
                if (undispatchedCompletion == null || undispatchedCompletion.isUndispatched()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: DispatchException) {
            // A DispatchException is unwrapped, and only its cause is reported against the
            // delegate's context.
            CoroutineUtils2.reportUnhandled(e.cause, this.delegate.context)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
