package ru.obletro.byair.domain.mediator.user

import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase
import unnamed.RequestResult
import unnamed.UpdateUserProfileRequest

/**
 * The user data sync's profile step: the profile is fetched from the server and stored in place
 * of the one the app keeps; a failed fetch is passed on and nothing is stored.
 */
class UpdateUserProfileRequestImpl(
    private val updateLocalUserInfoUseCase: UpdateLocalUserInfoUseCase,
) : UpdateUserProfileRequest {

    override suspend fun invoke(): RequestResult<Unit> = updateLocalUserInfoUseCase()
}
