package unnamed;

/**
 * Enum constants; their order gives each ordinal, so reordering changes ordinals.
 */
public enum FlightSource {
    Aita,
    Flighty,
    FlightRadar,
    OpenFlights,
    TripIt,
    ByAir,
    FlightMemory,
    Wingman;
}
