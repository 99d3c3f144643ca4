package ru.obletro.i_subscriptions.data.user_actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailSubscriptionUserActionsDTO(
    @SerialName("appLaunches") val appLaunches: Int = 0,
    @SerialName("timesShown") val timesShown: Int = 0,
)
