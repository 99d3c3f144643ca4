package unnamed

/**
 * The connect store's answer to Connect: the new friend, or why it failed.
 */
class FriendsConnectResult(val result: RequestResult<ConnectedFriend>)
