/*
 * Asks UserApi to rotate the user's MCP URL and returns the resulting UserMcpUrlInfo in a
 * RequestResult; invoke takes no input.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserMcpUrlInfo
import ru.obletro.i_user.api.UserApi
import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RotateUserMcpUrlUseCase internal constructor(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : BaseUseCase<UserMcpUrlInfo>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(): RequestResult<UserMcpUrlInfo> {
        return callAndMap { api.rotateUserMcpUrl() }
    }
}
