/*
 * Validates the token from an email link against the auth API, hands the response to
 * handleAuthResponse along with the profile request, token storage and notifier, and then emits a
 * signed-up event from the onSuccess step.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.api.request.ValidateEmailLinkRequest
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage

import unnamed.ApiUseCase
import unnamed.UserSignedUpNotifier as AuthEventNotifier
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import unnamed.UserSignedUpChangedListener
import unnamed.onSuccess

/**
 * Implements RequestResultHandler by delegating all of its members to the injected
 * requestResultHandler.
 */
class ValidateEmailLinkUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
    private val storage: AuthTokenPreferencesStorage,
    private val listeners: AuthEventNotifier,
    private val userSignedUpChangedListener: UserSignedUpChangedListener
) : ApiUseCase<ValidateEmailLinkUseCase.Params, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {
    /**
     * Carries only the link token, which is passed unchanged as ValidateEmailLinkRequest.token.
     */
    class Params(
        val token: String
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            api.validateEmailLink(
                request = ValidateEmailLinkRequest(
                    token = input.token
                )
            )
        }.handleAuthResponse(
            updateSelfProfileRequest = updateSelfProfileRequest,
            storage = storage,
            listeners = listeners
        ).onSuccess {
            // tryEmit is called without suspending, and its return value is not used.
            userSignedUpChangedListener.events.tryEmit(UserSignedUpChangedListener.Event.SignedUp())
        }
    }
}
