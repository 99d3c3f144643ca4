package unnamed

/** What the trip details screen answers when it closes: whether the trips and the feed need reading again. */
class TripDetailsResult(val reloadTrips: Boolean, val reloadFeed: Boolean)
