// Extends the standard library's internal suspend lambda base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs one of three suspend blocks chosen by mode, with label as that block's resume point; create
 * copies the action with the same source and mode for a new completion, and invoke starts that
 * copy.
 */
class ResultFetchAction(private val source: SourceHolder, completion: Continuation<Any?>?, private val mode: Int) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    // Resume point of the current block; mode selects which block runs
    private var label = 0

    /**
     * Any mode other than 0 or 1 is copied as 2, which invokeSuspend handles in the same else
     * branch, so behaviour does not change.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (this.mode) {
            0 -> ResultFetchAction(this.source, completion as Continuation<Any?>, 0)
            1 -> ResultFetchAction(this.source, completion as Continuation<Any?>, 1)
            else -> ResultFetchAction(this.source, completion as Continuation<Any?>, 2)
        }
    }

    /**
     * Runs a fresh copy rather than this instance so its label starts at 0; whatever the copy
     * returns, including COROUTINE_SUSPENDED, goes back to the caller.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        val create = create(completion)
        return (create as ResultFetchAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.mode) {
            0 -> {
                val value: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        // Only 1 is ever stored in this branch, so any other nonzero label means
                        // an invalid resume.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updates = this.source.updates
                    this.label = 1
                    // Label is set before the call so that, if getLiveUpdates suspends, the resume
                    // takes the label-1 path and returns the resumed value.
                    value = updates.getLiveUpdates(this)
                }
                return value
            }
            1 -> {
                val value: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = this.source
                    // Wraps a mode-0 action that has no completion and hands it to the executor
                    // together with this continuation; a resume returns the executor's result.
                    val inner = ResultFetchAction(holder, null, 0)
                    this.label = 1
                    value = holder.executor.execute(this, inner)
                }
                return value
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any?
                if (this.label == 0 || this.label == 1) {
                    if (this.label == 0) {
                        result.getOrThrow()
                    }
                    // Wraps the fetched data, turning any non-cancellation failure into a failure result
                    val fetched: AttachResult = try {
                        val data = if (this.label == 0) {
                            this.label = 1
                            // On suspension label stays 1; the resumed value is read inside the
                            // try, so a failed resume also becomes AttachFailure unless it is a
                            // cancellation.
                            val called = this.source.remote.api.fetch("", this)
                            if (called === suspended) {
                                return suspended
                            }
                            called
                        } else {
                            result.getOrThrow()
                        }
                        // A value that is not a DataResult throws ClassCastException here, which
                        // the Throwable handler turns into AttachFailure.
                        AttachSuccess(data as DataResult)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        AttachFailure(e)
                    }
                    // Set before onFailure so that, if it suspends, the resume enters the label-2
                    // branch and feeds the resumed value into mapSuccess.
                    this.label = 2
                    value = AttachResults.onFailure(fetched, ResultStepLambda(2, null, 17), this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (this.label == 2) {
                    value = result.getOrThrow()
                } else if (this.label == 3) {
                    return result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                this.label = 3
                // mapSuccess's return, including COROUTINE_SUSPENDED, goes straight to the caller;
                // a later resume lands on label 3 and returns the resumed value.
                return AttachResults.mapSuccess(value as AttachResult, ResultMapLambda(2, null, 5), this)
            }
        }
    }
}
