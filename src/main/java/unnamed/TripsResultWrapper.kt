package unnamed

/**
 * The outcome of a trips change (ownership, connect, separate, delete, a flight taken out) as the
 * my flights tab store receives it.
 */
class TripsResultWrapper(val result: RequestResult<Unit>) : MyFlightsAction.MyFlightsResult
