package unnamed

/**
 * What the trip details' delete command hands its store: the deletion's result
 * (FlightTripDetailsDeleteTripCommandHandler).
 */
class TripDeleted(val result: RequestResult<Unit>)
