/*
 * Serializable bundle of a connected friend, notification info and optional flight stats.
 */
package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightStatsInfo

@Serializable
data class FriendDetailsInfo(
    val friend: ConnectedFriend,
    val notifications: FriendNotificationsInfo,
    val stats: UserFlightStatsInfo?,
) {
    companion object
}
