/*
 * Exposes the user's profile, possibly null, as a stream of request results.
 */
package ru.obletro.i_wear.feature_request

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserInfo
import unnamed.RequestResult

interface SubscribeToUserProfileRequest {

    suspend operator fun invoke(): Flow<RequestResult<UserInfo?>>
}
