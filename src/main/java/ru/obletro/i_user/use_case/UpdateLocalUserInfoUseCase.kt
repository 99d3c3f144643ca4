package ru.obletro.i_user.use_case

import unnamed.BaseUseCase2 as NoParamsUseCase
import unnamed.RequestResult
import unnamed.UpdateSelfProfileRequest
import unnamed.mapSuspend as ifSuccess

class UpdateLocalUserInfoUseCase(
    private val getRemoteFullUserInfoUseCase: GetRemoteFullUserInfoUseCase,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest
) : NoParamsUseCase<Unit>() {

    /**
     * The local profile is updated only when the remote fetch succeeds; a failed fetch is returned
     * unchanged and nothing is written.
     */
    override suspend operator fun invoke(): RequestResult<Unit> = getRemoteFullUserInfoUseCase().ifSuccess {
        updateSelfProfileRequest(it)
    }
}
