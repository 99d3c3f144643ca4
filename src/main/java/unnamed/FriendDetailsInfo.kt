package unnamed

import kotlinx.serialization.Serializable as WithSerializer
import ru.obletro.domain.user.UserFlightStatsInfo

/**
 * Holds the friend, their notification settings and stats. Stats may be null.
 */
@WithSerializer
data class FriendDetailsInfo(
    val friend: ConnectedFriend,
    val notifications: FriendNotificationsInfo,
    val stats: UserFlightStatsInfo?,
) {
    companion object
}
