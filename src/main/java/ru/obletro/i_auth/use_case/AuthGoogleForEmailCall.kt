/*
 * Packages a Google token into a suspending no-argument call for the email variant of Google auth.
 * Its response is typed with AuthGoogleForEmailResponseObj rather than the common profile
 * response.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest
import ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class AuthGoogleForEmailCall(
    private val useCase: SignInWithGoogleUseCase,
    private val token: String
) : suspend () -> TransformableApiResponse<UserFullInfo, AuthGoogleForEmailResponseObj> {
    /**
     * Only the token varies between calls; the second request argument is always the fixed string
     * "gmail".
     */
    override suspend fun invoke(): TransformableApiResponse<UserFullInfo, AuthGoogleForEmailResponseObj> =
        useCase.api.authGoogleForEmail(
            AuthGoogleForEmailRequest(
                token,
                "gmail"
            )
        )
}
