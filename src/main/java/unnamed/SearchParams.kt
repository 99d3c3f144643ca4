/*
 * Holds friend data with three nullable fields and converts it into FriendOnFlightInfo, turning a
 * null id or name into an empty string and passing image through unchanged.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
internal class SearchParams : ValueSource3<FriendOnFlightInfo> {
    val friendId: String?

    val friendName: String?

    val image: String?

    constructor(junk: Int, friendId: String?, friendName: String?, image: String?) {
        // All three bits of junk must be set (mask 7), so if any field is absent, construction
        // fails.
        if (7 != (junk and 7)) {
            SerializationUtils.throwMissingFields(junk, 7, FriendOnFlightSerializer.descriptor)
            throw NullPointerException()
        }
        this.friendId = friendId
        this.friendName = friendName
        this.image = image
    }

    override fun provideValue(): FriendOnFlightInfo {
        val fcmToken: String = `friendId` ?: ""
        val name: String = `friendName` ?: ""
        return FriendOnFlightInfo(fcmToken, name, `image`)
    }

    companion object
}
