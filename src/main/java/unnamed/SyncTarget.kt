package unnamed

/**
 * Which friends' flights the friends tab observes and syncs: none, all friends' trips, or one
 * friend's flights by the friend's code.
 */
sealed interface SyncTarget {

    data object None : SyncTarget

    data object AllTrips : SyncTarget

    data class FriendTarget(val id: String) : SyncTarget
}
