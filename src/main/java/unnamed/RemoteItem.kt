/*
 * A serializable item that converts to a ConnectedFriend, using an empty description and a count
 * of 0 when those values are null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RemoteItem(
    val name: String,
    val description: String?,
    val imageUrl: String,
    val count: Int?,
    val hash: String,
) : ValueSource3<ConnectedFriend> {

    override fun provideValue(): ConnectedFriend = ConnectedFriend(
        name,
        description.orEmpty(),
        imageUrl,
        count ?: 0,
        null,
        FriendSource.Kind.None
    )
}
