/*
 * Failure listener for sign-out that still resumes the waiting coroutine with Success, so a failed
 * sign-out reaches the caller the same way as a successful one.
 */
package ru.obletro.i_auth.use_case

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.RequestResult

internal class SignOutFailureHandler(private val continuation: Continuation<RequestResult<Unit>>) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        // The exception is discarded.
        continuation.resume(RequestResult.Success(Unit))
    }

}
