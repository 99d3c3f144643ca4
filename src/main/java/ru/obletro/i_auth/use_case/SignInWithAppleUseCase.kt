/*
 * Runs Apple sign-in as a flow, exchanges the returned identity token with the backend through
 * AuthApi, and passes the response to handleAuthResponse together with the profile request, token
 * storage and notifier. Exceptions thrown upstream become a UserCancelled failure, and any Success
 * result also emits a SignedUp event.
 */
package ru.obletro.i_auth.use_case

import android.content.Context
import io.github.midalor.signinwithapple.SignInWithApple
import io.github.midalor.signinwithapple.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.api.request.AuthAppleRequest
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import unnamed.AppLogger
import unnamed.UserSignedUpNotifier as AuthEventNotifier
import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import unnamed.UserSignedUpChangedListener
import java.util.UUID

class SignInWithAppleUseCase(
    requestResultHandler: RequestResultHandler,
    private val context: Context,
    private val api: AuthApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
    private val storage: AuthTokenPreferencesStorage,
    private val appLogger: AppLogger,
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
    private val listeners: AuthEventNotifier,
) : BaseUseCase<Unit>(), RequestResultHandler by requestResultHandler {
    override suspend operator fun invoke(): Flow<RequestResult<Unit>> = run {
        appLogger.log("SignInWithAppleUseCase: start")

        // A fresh random state string is created for each sign-in attempt and handed to the Apple
        // flow.
        val state = UUID.randomUUID().toString()

        SignInWithApple.flow(context, state)
            .map {
                appLogger.log("SignInWithAppleUseCase: result=${it}")

                // Without an identity token the backend is never called and a Generic failure is
                // returned instead.
                val token = it.identityToken
                    ?: return@map RequestResult.Failure(Error.Generic())

                val res = call {
                    api.authApple(AuthAppleRequest(token))
                }

                res.handleAuthResponse(
                    updateSelfProfileRequest,
                    storage,
                    listeners
                )
            }
            .catch {
                // Any failure of the Apple sign-in flow is reported as a user cancellation
                appLogger.log("SignInWithAppleUseCase: catch=${it}")
                // The failure emitted here still passes through the next map, where it is not a
                // Success and so fires no SignedUp event.
                emit(RequestResult.Failure(Error.UserCancelled()))
            }
            .map {
                if (it is RequestResult.Success) {
                    // The value returned by tryEmit is ignored.
                    userSignedUpChangedListener.events.tryEmit(UserSignedUpChangedListener.Event.SignedUp())
                }
                it
            }
    }

    /**
     * Both subclasses carry a null message.
     */
    sealed class Error(message: String?) : Throwable(message) {
        constructor() : this(null)

        class Generic : Error()
        class UserCancelled : Error()
    }
}
