package ru.obletro.i_settings.feature_request

import ru.obletro.domain.user.UserFullInfo
import unnamed.RequestResult as Result2

/**
 * Get full user profile info request
 *
 */
interface GetUserFullUserProfileRequest {

    /**
     * Invoke request to get user full profile
     *
     * @return [Result2]<[UserFullInfo]> result of the request
     */
    suspend operator fun invoke(): Result2<UserFullInfo>
}
