/*
 * Declares the auth endpoints as suspend Retrofit calls. Each path is a relative constant from
 * Urls.kt, so it resolves against the client's base URL. Calls that return a profile, token or
 * import status wrap the reply in TransformableApiResponse: the second type is the wire object and
 * the first is the domain value.
 */
package ru.obletro.i_auth.api

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_auth.api.request.AuthAppleRequest
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest
import ru.obletro.i_auth.api.request.AuthGoogleRequest
import ru.obletro.i_auth.api.request.AuthTokenRequest
import ru.obletro.i_auth.api.request.RequestAuthLinkRequest
import ru.obletro.i_auth.api.request.ValidateEmailLinkRequest
import ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj
import ru.obletro.i_auth.api.response.AuthTokenResponseObj
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportStatusResponseObj
import ru.obletro.network.response.TransformableApiResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface AuthApi {

    /**
     * UpdateAuthTokenInterceptor passes requests to this path through unchanged, so a refused
     * anonymous auth call comes back as is and does not start another token refresh.
     */
    @POST(UrlAuthAnon)
    suspend fun getAuthTokenAnon(@Body request: AuthTokenRequest): TransformableApiResponse<String, AuthTokenResponseObj>

    @POST(UrlAuthGoogle)
    suspend fun authGoogle(@Body request: AuthGoogleRequest): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    @POST(UrlAuthGoogleForEmail)
    suspend fun authGoogleForEmail(@Body request: AuthGoogleForEmailRequest): TransformableApiResponse<UserFullInfo, AuthGoogleForEmailResponseObj>

    /**
     * Uses the same path as authGoogleForEmail, but with DELETE and no body, and answers with the
     * email import status instead of a profile.
     */
    @DELETE(UrlAuthGoogleForEmail)
    suspend fun clearAutoImportEmail(): TransformableApiResponse<UserEmailImportStatusInfo, CommonUserEmailImportStatusResponseObj>

    @POST(UrlAuthApple)
    suspend fun authApple(@Body request: AuthAppleRequest): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * Returns Unit, so no reply body is turned into a value; only the call's outcome matters.
     */
    @POST(UrlRequestAuthLink)
    suspend fun requestAuthLink(@Body request: RequestAuthLinkRequest)

    @POST(UrlValidateEmailLink)
    suspend fun validateEmailLink(@Body request: ValidateEmailLinkRequest): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    @POST(UrlLogout)
    suspend fun logout()
}
