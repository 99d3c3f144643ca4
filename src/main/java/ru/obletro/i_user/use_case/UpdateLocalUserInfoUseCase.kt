/*
 * Fetches the full user info through GetRemoteFullUserInfoUseCase and hands it, via mapSuspend, to
 * updateSelfProfileRequest, returning a RequestResult<Unit> without needing any input.
 */
package ru.obletro.i_user.use_case

import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.UpdateSelfProfileRequest
import unnamed.mapSuspend

class UpdateLocalUserInfoUseCase(
    private val getRemoteFullUserInfoUseCase: GetRemoteFullUserInfoUseCase,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest
) : NoInputUseCase<Unit>() {

    override suspend operator fun invoke(): RequestResult<Unit> = getRemoteFullUserInfoUseCase().mapSuspend {
        updateSelfProfileRequest(it)
    }
}
