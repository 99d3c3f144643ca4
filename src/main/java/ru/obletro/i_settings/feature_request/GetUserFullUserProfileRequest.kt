package ru.obletro.i_settings.feature_request

import ru.obletro.domain.user.UserFullInfo
import unnamed.RequestResult

/**
 * Get full user profile info request
 *
 */
interface GetUserFullUserProfileRequest {

    /**
     * Invoke request to get user full profile
     *
     * @return [RequestResult]<[UserFullInfo]> result of the request
     */
    suspend operator fun invoke(): RequestResult<UserFullInfo>
}
