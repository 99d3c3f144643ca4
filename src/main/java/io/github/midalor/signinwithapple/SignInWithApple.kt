/*
 * Starts an Apple sign-in in a WebView activity and hands the outcome back as a Result, either to
 * a callback or through a one-shot Flow. init must run first, because signInCancellable reads the
 * stored service ID and redirect URI. signInCancellable builds a ResultReceiver bound to the main
 * looper, registers it in activeSignIns, and passes it to the activity. When a result arrives, it
 * is delivered only if that receiver is still registered. Cancelling just removes the
 * registration, so any later result is ignored.
 */
package io.github.midalor.signinwithapple

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import io.github.midalor.signinwithapple.model.AppleSignInResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Apple Sign In SDK
 * Requires serviceId and redirectUri to be set through [init] before signing in.
 */
object SignInWithApple {

    /**
     * Both stay null until init runs, and while null, signInCancellable and getRedirectUri fail
     * with "not initialized".
     */
    private var serviceId: String? = null
    private var redirectUri: String? = null

    /**
     * Represents a login operation that can be cancelled.
     */
    interface CancellableSignIn {
        fun cancel()
    }

    // Holds references to active login operations to allow cancellation
    private val activeSignIns = mutableMapOf<ResultReceiver, CancellableSignIn>()

    /**
     * Initialize SignInWithApple SDK
     * @param serviceId Apple Developer Services ID (e.g.: "com.example.service")
     * @param redirectUri Apple Developer Return URL (e.g.: "https://api.example.com/auth/apple/callback")
     */
    fun init(serviceId: String, redirectUri: String) {
        // Rejecting empty strings here means that, after init, the null checks elsewhere are the
        // only way to detect a missing setup.
        require(serviceId.isNotEmpty()) { "Service ID cannot be empty" }
        require(redirectUri.isNotEmpty()) { "Redirect URI cannot be empty" }
        this.serviceId = serviceId
        this.redirectUri = redirectUri
    }

    /**
     * Default sign-in function (delivers the outcome to the callback as a Result)
     */
    fun signIn(
        context: Context,
        nonce: String,
        callback: (Result<AppleSignInResult>) -> Unit,
    ) {
        // The cancel handle is dropped, so callers of this public entry point cannot cancel.
        signInCancellable(context, nonce, callback)
    }

    internal fun signInCancellable(
        context: Context,
        nonce: String,
        callback: (Result<AppleSignInResult>) -> Unit,
    ): CancellableSignIn {
        // Setup errors, such as a missing init or a failing startActivity, go to the callback
        // instead of being thrown, and a no-op handle is returned.
        return try {
            val serviceId = this.serviceId ?: error("SignInWithApple not initialized")
            val redirectUri = this.redirectUri ?: error("SignInWithApple not initialized")

            val resultReceiver = createResultReceiver(callback)
            val cancellable =
                object : CancellableSignIn {
                    override fun cancel() {
                        activeSignIns.remove(resultReceiver)
                    }
                }
            // Registration happens before the activity starts, because onReceiveResult ignores any
            // receiver not in the map.
            activeSignIns[resultReceiver] = cancellable

            val intent = AppleSignInWebViewActivity.createIntent(context, serviceId, redirectUri, nonce, resultReceiver)
            context.startActivity(intent)
            cancellable
        } catch (e: Exception) {
            callback(Result.failure(e))
            object : CancellableSignIn {
                override fun cancel() = Unit
            }
        }
    }

    /**
     * ResultReceiver that handles login results from WebView
     */
    private fun createResultReceiver(callback: (Result<AppleSignInResult>) -> Unit): ResultReceiver {
        // Binding to the main looper makes onReceiveResult, and therefore the callback, run on the
        // main thread.
        val handler = Handler(Looper.getMainLooper())

        return object : ResultReceiver(handler) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                try {
                    // This check makes delivery happen at most once: a second result, or one
                    // arriving after cancel, finds no entry and returns silently.
                    if (!activeSignIns.containsKey(this)) {
                        return
                    }
                    activeSignIns.remove(this)
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            handleSuccessResult(resultData, callback)
                        }
                        Activity.RESULT_CANCELED -> {
                            callback(Result.failure(CancellationException("User canceled the login")))
                        }
                        else -> {
                            callback(Result.failure(Exception("Unknown result code: $resultCode")))
                        }
                    }
                } catch (e: Exception) {
                    callback(Result.failure(e))
                }
            }
        }
    }

    /**
     * Process successful callback results
     */
    private fun handleSuccessResult(
        resultData: Bundle?,
        callback: (Result<AppleSignInResult>) -> Unit,
    ) {
        try {
            val bundle = resultData ?: throw Exception("No result data")

            val authCode = bundle.getString("code")
            val idToken = bundle.getString("id_token")
            val errorMessage = bundle.getString("error")

            // Fall back to the id_token when no authorization code was returned
            val code = authCode ?: idToken

            // A non-empty code wins even when error is also set. For example, code null, id_token
            // "abc" and error "x" give success("abc"). An empty, non-null code does not fall back
            // to id_token, because ?: only checks for null.
            when {
                !code.isNullOrEmpty() -> {
                    val result = AppleSignInResult(code)
                    callback(Result.success(result))
                }
                !errorMessage.isNullOrEmpty() -> {
                    callback(Result.failure(Exception("Apple login error: $errorMessage")))
                }
                else -> {
                    callback(Result.failure(Exception("Unknown Apple login result")))
                }
            }
        } catch (e: Exception) {
            callback(Result.failure(e))
        }
    }

    // Get the redirectUri fixed at initialization time
    internal fun getRedirectUri(): String {
        // After init this can only be null, since init rejects empty strings.
        if (redirectUri.isNullOrEmpty()) error("SignInWithApple not initialized")
        return redirectUri!!
    }
}

/**
 * Each collection starts a fresh sign-in and emits exactly one value. A failure Result resumes the
 * coroutine with its exception, so the collector sees it thrown, including CancellationException
 * when the user cancels.
 */
fun SignInWithApple.flow(context: Context, nonce: String): Flow<AppleSignInResult> = flow {
  val result =
      suspendCancellableCoroutine<AppleSignInResult> { cont ->
        val signInRequest =
            SignInWithApple.signInCancellable(context, nonce) { r -> cont.resumeWith(r) }

        // Unregistering the receiver when the collector is cancelled keeps a late result from
        // resuming the cancelled continuation.
        cont.invokeOnCancellation { signInRequest.cancel() }
      }

  emit(result)
}
