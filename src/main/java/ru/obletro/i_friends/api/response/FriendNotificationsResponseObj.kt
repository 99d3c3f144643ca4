package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationsPreferences
import unnamed.FriendNotificationsInfo
import unnamed.MappableResponse

/**
 * Written from its serializer (unnamed/FriendNotificationsResponseSerializer.java), mapped as the
 * lowered version (unnamed/FilterParamsDto.kt) maps it: a missing level reads as "", missing push
 * and live updates as off, a missing widget setting as on.
 */
@Serializable
class FriendNotificationsResponseObj(
    val notificationLevel: String?,
    val newFlightsPush: Boolean?,
    val liveUpdatesEnabled: Boolean?,
    val showInWidget: Boolean?,
) : MappableResponse<FriendNotificationsInfo> {

    override fun transform(): FriendNotificationsInfo = FriendNotificationsInfo(
        NotificationsPreferences.NotificationsType.fromType(notificationLevel ?: ""),
        newFlightsPush == true,
        liveUpdatesEnabled == true,
        showInWidget ?: true,
    )
}
