package ru.obletro.i_subscriptions.data.user_actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaywallUserActionsDTO(
    @SerialName("appLaunches") val appLaunches: Int = 0,
    @SerialName("userActions") val userActions: Int = 0,
    @SerialName("lastTimeShownMs") val lastTimeShownMs: Long = 0L,
)
