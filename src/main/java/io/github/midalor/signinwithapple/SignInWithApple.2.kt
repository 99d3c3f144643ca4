package io.github.midalor.signinwithapple

import android.content.Context
import io.github.midalor.signinwithapple.model.AppleSignInResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each collection starts a new sign-in and emits one result or throws.
 */
fun SignInWithApple.flow(context: Context, nonce: String): Flow<AppleSignInResult> = flow {
  val result =
      suspendCancellableCoroutine<AppleSignInResult> { cont ->
        val signInRequest =
            SignInWithApple.signInCancellable(context, nonce) { r -> cont.resumeWith(r) }

        // Stopping collection cancels the pending sign-in request.
        cont.invokeOnCancellation { signInRequest.cancel() }
      }

  emit(result)
}
