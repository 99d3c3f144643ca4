package unnamed

/**
 * What the trip details' rename command hands its store: the rename's result and the name it
 * replaced (FlightTripDetailsUpdateNameCommandHandler).
 */
class TripNameUpdated(val newName: RequestResult<Unit>, val oldName: String)
