/*
 * Deletes the user's profile via the API and maps a successful payload into domain user info plus
 * a new auth token.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.api.UserApi
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.map

class DeleteUserProfileUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
): NoInputUseCase<DeleteUserProfileUseCase.Result>(), RequestResultHandler by requestResultHandler {
    class Result (
        val userInfo: UserFullInfo,
        val newAuthToken: String
    )

    override suspend operator fun invoke(): RequestResult<Result> {
        return call { api.deleteProfile() }.map {
            val payload = it.payload
            // A null token from the server becomes an empty string rather than failing the result.
            val newAuthToken = payload.authToken ?: ""
            Result(payload.transform(), newAuthToken)
        }
    }
}
