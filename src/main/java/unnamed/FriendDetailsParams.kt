package unnamed

/**
 * The friend details screen's parameters: the friend's id (name), as its handlers send it to
 * FriendApi's per-friend routes.
 */
class FriendDetailsParams(val name: String)
