package unnamed

/**
 * The friend details store's answer to RemoveFriend.
 */
class FriendRemoved(val result: RequestResult<Unit>)
