/*
 * Signs a user in with an Outlook authorization code by sending it to the email auth endpoint,
 * then hands the returned user to handleAuthResponse with the profile request, token storage and
 * notifier. The second map step turns the response's import fields into the result. The last map
 * step emits a SignedUp event and passes that result on. A failed call skips both map steps and
 * returns the error from mapAuthGoogleForEmailError.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest
import ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.network.response.TransformableApiResponse
import unnamed.ApiUseCase
import unnamed.UserSignedUpNotifier as AuthEventNotifier
import unnamed.ListMapper
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.UpdateSelfProfileRequest
import unnamed.UserSignedUpChangedListener
import unnamed.map

/**
 * The members of RequestResultHandler are delegated to the injected handler, so this class adds no
 * error handling of its own.
 */
class SignInWithOutlookUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
    private val storage: AuthTokenPreferencesStorage,
    private val listeners: AuthEventNotifier,
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
) : ApiUseCase<String, RequestResult<UserEmailsListImportStatusInfo?>>(), RequestResultHandler by requestResultHandler {

    companion object {
        /**
         * These are Microsoft Graph permission names: read mail, read the user profile, and
         * offline_access, which lets the provider issue a refresh token.
         */
        val Scopes = listOf(
            "Mail.Read",
            "User.Read",
            "offline_access"
        )
    }

    /**
     * The input is the raw authorization code from the Outlook sign-in flow and is passed through
     * unchanged.
     */
    override suspend operator fun invoke(
        input: String
    ): RequestResult<UserEmailsListImportStatusInfo?> =
        call {
            // Outlook uses the same request type and endpoint as Google and is told apart only by
            // the provider string.
            api.authGoogleForEmail(
                AuthGoogleForEmailRequest(
                    authCode = input,
                    provider = "outlook"
                )
            )
        }.mapAuthGoogleForEmailError()
            .map { response: TransformableApiResponse<*, AuthGoogleForEmailResponseObj> ->
                RequestResult.Success(
                        TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>(
                            payload = response.payload.user
                        )
                    ).handleAuthResponse(
                    updateSelfProfileRequest = updateSelfProfileRequest,
                    storage = storage,
                    listeners = listeners,
                )
                // The import status is built only when the response carries flightImportLimit;
                // without it the result is null even though sign-in succeeded and tokens were
                // handled. Missing limit and used counts default to 0, and finishScan always
                // starts hidden, at zero flight e-mails.
                response.payload.flightImportLimit?.let {
                    // The top-level limit and used come from the payload itself, while
                    // accountLimit copies all four fields from flightImportLimit.
                    UserEmailsListImportStatusInfo(
                        limit = response.payload.limit ?: 0,
                        used = response.payload.used ?: 0,
                        emails = ListMapper.map(response.payload.emails),
                        accountLimit = UserEmailsListImportStatusInfo.AccountLimit(
                            limit = it.limit,
                            used = it.used,
                            freeFlightsLeft = it.freeFlightsLeft,
                            isLimitReached = it.isLimitReached
                        ),
                        finishScan = UserEmailsListImportStatusInfo.FinishScan(
                            show = false,
                            flightRelatedEmailsCount = 0
                        )
                    )
                }
            }
            .map { response ->
                userSignedUpChangedListener.events.tryEmit(UserSignedUpChangedListener.Event.SignedUp())
                // The return value of tryEmit is ignored, and the import status, or null, passes
                // through unchanged.
                return@map response
            }
}
