package unnamed

/**
 * The full stats screen's view events to its store's input: the store reduces the content's
 * events (FlightStatsEvent) as they are.
 */
class UserFlightStatsFullEventMapper {
    fun map(event: FlightStatsEvent): Any = event
}
