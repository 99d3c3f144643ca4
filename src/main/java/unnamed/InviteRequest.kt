package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's friends invite, written from its serializer (unnamed/FriendsInviteInfoSerializer.java,
 * the domain's FriendsInviteInfo); FriendsInviteStorage keeps it.
 */
@Serializable
data class InviteRequest(
    val inviteCode: String,
    val link: String,
    val maxUses: Int,
)
