/*
 * Converts an email-flow Google auth response into the common self-profile response type, so that
 * both Google sign-in calls end in the same result type.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class AuthGoogleForEmailToProfileResponse :
    suspend (TransformableApiResponse<UserFullInfo, AuthGoogleForEmailResponseObj>) -> TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj> {
    override suspend fun invoke(
        response: TransformableApiResponse<UserFullInfo, AuthGoogleForEmailResponseObj>,
    ): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj> {
        // Builds a new response from payload.user alone; no other part of the incoming response is
        // passed on.
        return TransformableApiResponse(response.payload.user)
    }
}
