/*
 * Runs a Google sign-in: it picks the scopes from the request type and a remote flag, gets a token
 * either from the request itself or by signing out and then authorizing through the Google
 * Identity API on the current activity, and passes that token to authState.signIn. Scoped requests
 * pass true as the second argument of signIn and default requests pass false. The Play Services
 * task callbacks are bridged into coroutines with suspendCancellableCoroutine, and the handler
 * objects that receive this use case and the continuation resume the authorization step. Failures
 * come back as RequestResult.Failure, while cancellation is rethrown.
 */
package unnamed

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.i_auth.use_case.SignInWithGoogleFailureHandler
import ru.obletro.i_auth.use_case.SignInWithGoogleResultHandler
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase
import ru.obletro.i_auth.use_case.OnSuccessListenerAdapter
import ru.obletro.i_auth.use_case.SignOutFailureHandler

class GoogleSignInUseCase(
    private val requestResultHandler: RequestResultHandler,
    private val activityHolder: CurrentActivityHolder,
    @JvmField val logger: DebugLogger,
    private val remoteConfig: RemoteConfigProvider,
    private val authState: SignInWithGoogleUseCase,
) : ApiUseCase<GoogleSignInRequest, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(type: GoogleSignInRequest): RequestResult<Unit> {
        // The flag falls back to false when the remote config lookup gives no value, so default
        // sign-in then uses the two fixed scopes.
        val requestScopesForNormalSignIn = remoteConfig.getBoolean("gmail_scope_by_default_enabled").getOrDefault(false)
        logger.logInfo(
            "SignInWithGoogleUseCase: start. requestScopesForNormalSignIn=$requestScopesForNormalSignIn, type=${type.signInType()}"
        )

        return when (type.signInType()) {
            is ScopedGoogleSignIn -> {
                val scopes = (type.signInType() as ScopedGoogleSignIn).scopes()
                val scopesFullInfo = (type.signInType() as ScopedGoogleSignIn).token()
                // The token obtained here is handed to authState.signIn through flatMap.
                signInWithScopes(
                    scopes = scopes,
                    scopesFullInfo = scopesFullInfo,
                )
                    .flatMap { authState.signIn(it, true) }
            }
            is DefaultGoogleSignIn -> {
                // Without the remote flag only the two default scopes are requested
                val scopes = if (requestScopesForNormalSignIn) {
                    (type.signInType() as DefaultGoogleSignIn).scopes()
                } else {
                    listOf(GoogleScopeProvider(1), GoogleScopeProvider(0))
                }
                val scopesFullInfo = (type.signInType() as DefaultGoogleSignIn).token()
                signInWithScopes(scopes, scopesFullInfo)
                    .flatMap { authState.signIn(it, false) }
            }
        }
    }

    /**
     * Returns the token supplied with the request when there is one, with no UI involved;
     * otherwise it needs a current activity, signs out, then authorizes the given scopes and
     * suspends until a result handler resumes it.
     */
    private suspend fun signInWithScopes(
        scopes: List<GoogleScopeProvider>,
        scopesFullInfo: String?
    ): RequestResult<String> {
        logger.logInfo("SignInWithGoogleUseCase: signInWithScopes, token=$scopesFullInfo, scopes=$scopes")

        // A non-null token short-circuits everything below: a request carrying "abc" returns
        // Success("abc") without touching the activity or any Google client.
        when (scopesFullInfo) {
            null -> {}

            else -> return RequestResult.Success(scopesFullInfo)
        }

        val activity = activityHolder.activity
        // Without an activity neither the sign-in client nor the authorization client can be
        // created, so the call fails at once.
        if (activity == null) {
            logger.logInfo("SignInWithGoogleUseCase: return activity null")
            return RequestResult.Failure(RuntimeException("SignInWithGoogleUseCase: current activity is null"))
        }

        // Signs out first so the authorization that follows starts fresh. A sign-out failure
        // resumes as a success as well, so the authorization still runs.
        suspendCancellableCoroutine<RequestResult<Unit>> { continuation ->
            try {
                Identity.getSignInClient(activity!!).signOut()
                    .addOnSuccessListener {
                        continuation.resume(RequestResult.Success(Unit))
                    }
                    .addOnFailureListener(SignOutFailureHandler(continuation))
            } catch (cause: CancellationException) {
                // Cancellation is rethrown instead of being resumed as a Failure, so the coroutine
                // cancels normally.
                throw cause
            } catch (exception: Throwable) {
                continuation.resume(RequestResult.Failure(exception))
            }
        }

        return suspendCancellableCoroutine { continuation ->
            try {
                val requestBuilder = AuthorizationRequest
                    .builder()
                    .requestOfflineAccess(
                        "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                        true,
                    )
                // Each provider contributes one requested scope through createScope.
                requestBuilder.setRequestedScopes(scopes.map { it.createScope() })

                // The success and failure handlers get this use case and the continuation, and
                // they resume the suspended call with the outcome.
                Identity.getAuthorizationClient(activity!!)
                    .authorize(requestBuilder.build())
                    .addOnSuccessListener(OnSuccessListenerAdapter(SignInWithGoogleResultHandler(this, continuation)))
                    .addOnFailureListener(SignInWithGoogleFailureHandler(this, continuation))
            } catch (cause: CancellationException) {
                throw cause
            } catch (exception: Throwable) {
                // Errors thrown while building or starting the request resume the call with a
                // Failure instead of escaping.
                continuation.resume(RequestResult.Failure(exception))
            }
        }
    }
}
