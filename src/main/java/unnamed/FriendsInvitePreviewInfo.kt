/*
 * Serializable pair of an invite code and its inviter, a ConnectedFriend.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FriendsInvitePreviewInfo(
    val inviteCode: String,
    val inviter: ConnectedFriend
)
