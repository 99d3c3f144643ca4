package ru.obletro.i_notifications.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to a flight subscription: the user's new subscription type for the flight and its
 * notification level, both as type strings.
 */
@Serializable
class SubscribeToFlightNotificationsResponseObj(
    @SerialName("pushSubscriptionType")
    val pushSubscriptionType: String? = null,
    @SerialName("notificationLevel")
    val notificationLevel: String? = null,
)
