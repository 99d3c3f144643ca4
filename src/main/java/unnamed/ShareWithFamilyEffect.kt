package unnamed

/**
 * The share-with-family reducer's commands, each run by its handler (ShareWithFamilyHandlers.kt):
 * subscriber ids are the server's Int ids, flight ids Long; subscriberId is the flight's codeshare id.
 */
sealed interface ShareWithFamilyEffect {

    class RemoveSubscriber(val id: Int, val flightId: Long) : ShareWithFamilyEffect

    sealed interface AddSubscriber : ShareWithFamilyEffect {
        class Contact(
            val username: String?,
            val phone: String?,
            val id: Int?,
            val flightId: Long,
            val subscriberId: Long?,
        ) : AddSubscriber

        class TelegramHistory(val flightId: Long, val subscriberId: Long?, val id: Int) : AddSubscriber
    }

    class RemoveHistory(val id: Int) : ShareWithFamilyEffect

    /** Loads the pro banner and the user (answered by Result.LinkLoaded); the store's first command. */
    class ShareLink : ShareWithFamilyEffect

    class LoadLink(val flightId: Long, val subscriberId: Long?) : ShareWithFamilyEffect

    class LoadSubscribers(val flightId: Long) : ShareWithFamilyEffect
}
