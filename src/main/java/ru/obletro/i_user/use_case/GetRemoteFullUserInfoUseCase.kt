/*
 * Requests the current user's full profile from UserApi once; callAndMap, supplied by the
 * delegated handler, produces the RequestResult.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.api.UserApi
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

public class GetRemoteFullUserInfoUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
) : NoInputUseCase<UserFullInfo>(), RequestResultHandler by requestResultHandler {

    override suspend fun invoke(): RequestResult<UserFullInfo> {
        return callAndMap { api.getSelfProfile() }
    }
}
