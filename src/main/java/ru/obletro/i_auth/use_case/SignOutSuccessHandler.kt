/*
 * Success callback for sign-out that resumes the suspended caller with RequestResult.Success(Unit)
 * and ignores the Void? result it receives.
 */
package ru.obletro.i_auth.use_case

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.RequestResult

internal class SignOutSuccessHandler(private val continuation: Continuation<RequestResult<Unit>>) :
    (Void?) -> Unit {
    override operator fun invoke(result: Void?) {
        continuation.resume(RequestResult.Success(Unit))
    }

}
