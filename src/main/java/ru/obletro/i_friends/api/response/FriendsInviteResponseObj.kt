package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import unnamed.InviteRequest
import unnamed.MappableResponse

/**
 * Written from its serializer (unnamed/FriendsInviteResponseSerializer.java); the domain invite's
 * maxUses is not nullable, so a missing one reads as 0.
 */
@Serializable
class FriendsInviteResponseObj(
    val inviteCode: String,
    val link: String,
    val maxUses: Int?,
) : MappableResponse<InviteRequest> {

    override fun transform(): InviteRequest = InviteRequest(inviteCode, link, maxUses ?: 0)
}
