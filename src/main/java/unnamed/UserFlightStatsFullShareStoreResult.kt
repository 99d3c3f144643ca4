package unnamed

import ru.obletro.domain.user.UserFlightStatsShareInfo as ShareInfo

/** The full stats share store's results, as its command handlers answer them. */
sealed interface UserFlightStatsFullShareStoreResult {

    /**
     * The stats to share: the user's own as the repository gives them (a Wrapper, stored then
     * loaded), a friend's as a [SharedFlightStats] of type FRIEND.
     */
    class LoadData(val result: RequestResult<Any>) : UserFlightStatsFullShareStoreResult

    /** The card's image saved (its file's path) or the error. */
    class SaveImage(val result: CallResult<String>) : UserFlightStatsFullShareStoreResult
}

/** Whether the stats card can go to Google Wallet. */
class CheckWalletAvailabilityResult(val isAvailable: Boolean)

/** The card drawn on the story background, saved (its file's path) or the error. */
class MergedStorySlot(val result: CallResult<String>)

/** The story's background and sticker, saved (their files' paths) or the first error. */
class StoryImagesSlot(val result: CallResult<Pair<String, String>>)

/** Whose stats a share card holds. */
enum class UserFlightStatsShareType { OWN, FRIEND }

/** Stats to share with whose they are. */
class SharedFlightStats(val info: ShareInfo, val type: UserFlightStatsShareType)

/** The full stats screen's section image, saved (its file's path) or the error. */
class SaveResult(val result: CallResult<String>)
