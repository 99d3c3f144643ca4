package unnamed

/** The friends flights store's result of unfollowing a flight. */
class UnfollowFlightResult(val result: RequestResult<Unit>)
