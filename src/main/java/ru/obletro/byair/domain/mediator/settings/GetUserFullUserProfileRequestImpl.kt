package ru.obletro.byair.domain.mediator.settings

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_settings.feature_request.GetUserFullUserProfileRequest
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase
import unnamed.RequestResult

/** The settings sync's full profile (its units and currency): the server's profile of the user. */
class GetUserFullUserProfileRequestImpl(
    private val getRemoteFullUserInfoUseCase: GetRemoteFullUserInfoUseCase,
) : GetUserFullUserProfileRequest {

    override suspend fun invoke(): RequestResult<UserFullInfo> = getRemoteFullUserInfoUseCase()
}
