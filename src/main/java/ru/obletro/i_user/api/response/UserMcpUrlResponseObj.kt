package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserMcpUrlInfo
import unnamed.MappableResponse

/** The user's MCP integration URL, as the API gives it. */
@Serializable
class UserMcpUrlResponseObj(
    val url: String,
) : MappableResponse<UserMcpUrlInfo> {
    override fun transform() = UserMcpUrlInfo(url)
}
