package unnamed

/**
 * The answer of an aircraft update (AircraftDetailsUpdateDataCommandHandler) as it reaches the
 * aircraft details store.
 */
class SourceHolder(val result: Any?)
