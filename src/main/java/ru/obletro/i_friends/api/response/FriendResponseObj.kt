package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import unnamed.ConnectedFriend
import unnamed.MappableResponse

/**
 * Written from its serializer (unnamed/FriendResponseSerializer.java). Mapped as the other version's
 * friend response (unnamed/RemoteItem.kt) maps it: a missing name is empty, a missing count 0; the
 * creation time is not passed on.
 */
@Serializable
class FriendResponseObj(
    val id: String,
    val name: String?,
    val image: String?,
    val activeFlightsCount: Int?,
    val createdAt: String?,
) : MappableResponse<ConnectedFriend> {

    override fun transform(): ConnectedFriend = ConnectedFriend(
        id,
        name.orEmpty(),
        image,
        activeFlightsCount ?: 0,
    )
}
