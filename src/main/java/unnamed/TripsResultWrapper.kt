package unnamed

/**
 * The outcome of a trips ownership change as the my flights tab store receives it.
 */
class TripsResultWrapper(val result: RequestResult<Unit>)
