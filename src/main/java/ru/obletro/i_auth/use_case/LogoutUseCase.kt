/*
 * Logs the user out as one chain of result steps: the server logout call, clearing stored tokens,
 * notifying listeners, a forced token update and a user data sync. Each step is attached to the
 * previous result with flatMap or onSuccess (imported as andThen), and the last step's result is
 * what invoke returns.
 */
package ru.obletro.i_auth.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.feature_request.SyncUserDataRequest

import unnamed.UserSignedUpNotifier as AuthEventNotifier
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.BaseUseCase
import unnamed.onSuccess as andThen
import unnamed.flatMap

class LogoutUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi,
    private val storage: AuthTokenPreferencesStorage,
    private val listeners: AuthEventNotifier,
    private val updateUserAuthTokenUseCase: UpdateUserAuthTokenUseCase,
    private val syncUserDataRequest: SyncUserDataRequest,
) : BaseUseCase<RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    /**
     * call comes from the requestResultHandler delegate and wraps the logout API call.
     */
    override suspend operator fun invoke(): RequestResult<Unit> = call {
        api.logout()
    }.flatMap {
        // cancellation is passed on, any other failure becomes an error result
        try {
            // Tokens are cleared only in the step after the server call, never before it.
            storage.clear()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }.andThen {
        // Listeners are notified only after the token storage step.
        listeners.notifyListeners()
    }.flatMap {
        // The token update runs after listeners are notified, forced, since the old token is gone.
        updateUserAuthTokenUseCase(UpdateUserAuthTokenUseCase.Params(force = true))
    }.flatMap {
        // The user data sync is the final step and gives the result of the whole logout.
        syncUserDataRequest()
    }

}
