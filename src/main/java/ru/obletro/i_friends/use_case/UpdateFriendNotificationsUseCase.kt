package ru.obletro.i_friends.use_case

import ru.obletro.domain.notifications.NotificationsPreferences
import unnamed.FlightFilterOptions
import unnamed.FriendApi
import unnamed.FriendNotificationsInfo
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * Sends a friend's notification settings; a setting left null is not sent. The lowered version
 * (unnamed/SendRequestSuspend.kt) builds the same request from the level's type string.
 */
class UpdateFriendNotificationsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FriendApi,
) : RequestResultHandler by requestResultHandler {

    suspend operator fun invoke(
        friendId: String,
        notificationsType: NotificationsPreferences.NotificationsType?,
        newFlightsPush: Boolean?,
        liveUpdatesEnabled: Boolean?,
        showInWidget: Boolean?,
    ): RequestResult<FriendNotificationsInfo> = callAndMap {
        api.updateFriendNotifications(
            friendId,
            FlightFilterOptions(notificationsType?.type, newFlightsPush, liveUpdatesEnabled, showInWidget),
        )
    }
}
