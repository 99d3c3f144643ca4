/*
 * Packages a Google token into a suspending no-argument call, so the Google sign-in request runs
 * only when the caller invokes it.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_auth.api.request.AuthGoogleRequest
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class AuthGoogleCall(
    private val useCase: SignInWithGoogleUseCase,
    private val token: String
) : suspend () -> TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj> {
    /**
     * Reads api from the use case each time the call is invoked and returns its response
     * unchanged.
     */
    override suspend fun invoke(): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj> =
        useCase.api.authGoogle(AuthGoogleRequest(token))
}
