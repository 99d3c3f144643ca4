package unnamed

/**
 * The friend details store's answer to LoadData: the friend, whether the exact alarms of live
 * updates are allowed, and whether the user reads distances in miles.
 */
class FriendDetailsLoaded(
    val response: RequestResult<FriendDetailsInfo>,
    val isAlarmApiSupported: Boolean,
    val distanceInMiles: Boolean,
)
