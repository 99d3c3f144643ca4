package unnamed

/** The trip details store's start: the trip and its flights' count. */
class TripDetailsInit(val tripId: Long, val flightsCount: Int) : TripDetailsInEvent
