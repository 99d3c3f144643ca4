package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFullInfo

/**
 * A connected friend, written from its serializer (unnamed/FriendInfoSerializer.java, the domain's
 * FriendInfo): the home airport and travel status are left out of the stored form while they hold
 * their defaults.
 */
@Serializable
data class ConnectedFriend(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val activeFlightsCount: Int,
    val homeAirportCode: String? = null,
    val travelStatus: UserFullInfo.TravelStatus = UserFullInfo.TravelStatus.None,
)
