package unnamed

import kotlinx.serialization.Serializable as WithSerializer

/**
 * Holds the friend, their notification settings and stats. Stats may be null.
 */
@WithSerializer
data class FriendDetailsInfo(
    val friend: ConnectedFriend,
    val notifications: FriendNotifications,
    val stats: UserFlightStatsInfo?,
) {
    companion object
}
