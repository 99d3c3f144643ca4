/*
 * Fetches the user's MCP URL from the API in one suspend call and returns a single request result
 * rather than a flow.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserMcpUrlInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.response.UserMcpUrlResponseObj
import ru.obletro.network.response.TransformableApiResponse

import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * Kotlin delegation routes the RequestResultHandler members to the injected handler instance.
 */
class GetUserMcpUrlUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
) : BaseUseCase<UserMcpUrlInfo?>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(): RequestResult<UserMcpUrlInfo?> {
        // The type arguments name the raw TransformableApiResponse type and UserMcpUrlInfo, the
        // domain type the result carries, which may be null.
        return callAndMap<TransformableApiResponse<UserMcpUrlInfo, UserMcpUrlResponseObj>, UserMcpUrlInfo> { api.getUserMcpUrl() }
    }
}
