/*
 * Named error kinds for flight validation. Their ordinals follow declaration order, ending with
 * Unknown.
 */
package unnamed;

public enum FlightValidationError {
    SameAirports,
    EstimatedTooFar,
    InvalidTimes,
    DivertedRequiresAirport,
    DivertedRequiresPastDep,
    LandedRequiresPastArr,
    ScheduledRequiresFutureDep,
    SharedFlightLocked,
    FlightAlreadyExists,
    FlightTooLong,
    EditNotAllowed,
    StaticEditLocked,
    DynamicEditLocked,
    Unknown;
}
