/*
 * Wraps an avatar URL as an AvatarSource with value equality: two instances are equal exactly when
 * their URLs match, and the hash is the URL's hash.
 */
package unnamed

class FriendAvatar(private val url: String) : AvatarSource {
    override fun getUrl(): String = url
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is FriendAvatar) return false
        val otherAvatar = obj as FriendAvatar
        if (url != otherAvatar.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "FriendAvatar(url=$url)"
    }
}
