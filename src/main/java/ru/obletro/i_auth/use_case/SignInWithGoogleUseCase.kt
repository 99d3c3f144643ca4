package ru.obletro.i_auth.use_case

import android.app.PendingIntent
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import unnamed.UserSignedUpChangedListener
import unnamed.UserSignedUpNotifier as AuthEventNotifier
import unnamed.mapSuspend

/**
 * Trades the server auth code that Google's authorization gives (unnamed.GoogleSignInUseCase gets
 * it) for the app's session.
 */
class SignInWithGoogleUseCase(
    requestResultHandler: RequestResultHandler,
    val api: AuthApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
    private val storage: AuthTokenPreferencesStorage,
    private val listeners: AuthEventNotifier,
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
) : RequestResultHandler by requestResultHandler {

    /**
     * A scoped sign-in (the e-mail import's) goes to the e-mail endpoint as "gmail" and keeps only
     * its profile; a default one goes to the Google endpoint. A success stores the session and
     * tells the sign-up listeners.
     */
    suspend fun signIn(token: String, forEmail: Boolean): RequestResult<Unit> {
        val response = if (forEmail) {
            call(AuthGoogleForEmailCall(this, token))
                .mapAuthGoogleForEmailError()
                .mapSuspend { AuthGoogleForEmailToProfileResponse()(it) }
        } else {
            call(AuthGoogleCall(this, token))
        }
        return response.handleAuthResponse(updateSelfProfileRequest, storage, listeners).also {
            if (it is RequestResult.Success) {
                userSignedUpChangedListener.events.tryEmit(UserSignedUpChangedListener.Event.SignedUp())
            }
        }
    }

    sealed class Error(message: String) : Throwable(message) {
        /**
         * Carries a PendingIntent for the caller; its message is always empty.
         */
        class StartScopesRequestIntent(val pendingIntent: PendingIntent) : Error("")
        class GenericSignInFlowError : Error("")
    }
}
