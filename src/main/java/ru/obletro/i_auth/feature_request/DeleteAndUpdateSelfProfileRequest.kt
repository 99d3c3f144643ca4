/*
 * Declares a suspending call returning a RequestResult that holds a replacement user profile and
 * token.
 */
package ru.obletro.i_auth.feature_request

import ru.obletro.domain.user.UserFullInfo
import unnamed.RequestResult

interface DeleteAndUpdateSelfProfileRequest {
    suspend operator fun invoke(): RequestResult<Result>

    class Result(
        val newProfile: UserFullInfo,
        val newToken: String,
    )
}
