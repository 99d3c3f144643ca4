package ru.obletro.network.common_response.airport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who wrote a tip.
 */
@Serializable
class AirportTipAuthorResponseObj(
    @SerialName("name")
    val name: String?,
    @SerialName("avatar")
    val avatar: String?,
    @SerialName("verified")
    val verified: Boolean?,
)
