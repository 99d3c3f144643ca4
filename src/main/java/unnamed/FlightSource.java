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

    /** The source that the API names (its constant's name in any case), or null when it names none. */
    public static FlightSource fromType(String type) {
        for (FlightSource source : values()) {
            if (source.name().equalsIgnoreCase(type)) return source;
        }
        return null;
    }
}
