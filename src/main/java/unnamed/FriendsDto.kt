/*
 * Serializable wrapper holding a list of friends; toString prints FriendsDTO.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class FriendsDto(val friends: List<FriendDto>) {
  override fun toString(): String = "FriendsDTO(friends=$friends)"
}
