package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import ru.obletro.i_flight_stats.api.response.FlightStatsBriefResponseObj
import unnamed.FriendDetailsInfo
import unnamed.MappableResponse

/**
 * A friend's page. No file gives this response's fields (only its nested home airport object is
 * named): written as the domain's FriendDetailsInfo is stored (friend, notifications, stats; only
 * stats may be missing), with the friend, notifications and brief stats responses.
 */
@Serializable
class FriendDetailsResponseObj(
    val friend: FriendResponseObj,
    val notifications: FriendNotificationsResponseObj,
    val stats: FlightStatsBriefResponseObj?,
) : MappableResponse<FriendDetailsInfo> {

    override fun transform(): FriendDetailsInfo = FriendDetailsInfo(
        friend.transform(),
        notifications.transform(),
        stats?.transform(),
    )
}
