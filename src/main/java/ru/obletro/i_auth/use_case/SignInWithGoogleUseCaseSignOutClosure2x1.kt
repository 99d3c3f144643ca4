package ru.obletro.i_auth.use_case

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.RequestResult as Result2

/**
 * Resumes sign-out with success on the success callback; the Void result carries nothing.
 */
internal class SignInWithGoogleUseCaseSignOutClosure2x1(private val continuation: Continuation<Result2<Unit>>) :
    (Void?) -> Unit {
    override operator fun invoke(result: Void?) {
        continuation.resume(Result2.Success(Unit))
    }

}
