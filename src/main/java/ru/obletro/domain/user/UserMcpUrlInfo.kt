package ru.obletro.domain.user

/** The user's personal MCP integration URL. */
data class UserMcpUrlInfo(
    val url: String,
)
