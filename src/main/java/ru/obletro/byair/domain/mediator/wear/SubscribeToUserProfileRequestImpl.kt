package ru.obletro.byair.domain.mediator.wear

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserInfo
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_wear.feature_request.SubscribeToUserProfileRequest

import unnamed.RequestResult

/**
 * The stored user's profile, again on each change.
 */
class SubscribeToUserProfileRequestImpl(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : SubscribeToUserProfileRequest {

    override suspend fun invoke(): Flow<RequestResult<UserInfo?>> = getLocalUserInfoUseCase()
}
