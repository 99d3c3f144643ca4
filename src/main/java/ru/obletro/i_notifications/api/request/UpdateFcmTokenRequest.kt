package ru.obletro.i_notifications.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device's FCM token for the backend. The first field's wire name is the one the code's
 * serializer descriptor gives (it is hidden there), kept as it is; the platform goes out only
 * when it is not the default 2.
 */
@Serializable
class UpdateFcmTokenRequest(
    @SerialName("")
    val token: String,
    @SerialName("platform")
    val platform: Int = 2,
)
