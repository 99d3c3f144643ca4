package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import unnamed.FriendsInvitePreviewInfo
import unnamed.MappableResponse

/**
 * Written from its serializer (unnamed/FriendsInvitePreviewResponseSerializer.java): the invite
 * code and the inviting user.
 */
@Serializable
class FriendsInvitePreviewResponseObj(
    val inviteCode: String,
    val user: FriendResponseObj,
) : MappableResponse<FriendsInvitePreviewInfo> {

    override fun transform(): FriendsInvitePreviewInfo = FriendsInvitePreviewInfo(inviteCode, user.transform())
}
