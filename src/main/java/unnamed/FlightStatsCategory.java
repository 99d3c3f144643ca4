package unnamed;

/**
 * Enum defining different categories of flight statistics.
 * <p>
 * This enum represents various aspects of flight statistics that can be tracked,
 * such as aircraft details, distances, airlines, and airports.
 * </p>
 */
public enum FlightStatsCategory {

    /**
     * Aircraft model statistics.
     */
    UserFlightStatsAircraftModel("aircraft_model"),

    /**
     * Aircraft tail number statistics.
     */
    UserFlightStatsAircraftTailN("aircraft_tail"),

    /**
     * Top aircraft model statistics.
     */
    UserFlightStatsAircraftTopModel("aircraft_top_model"),

    /**
     * Aircraft longest distance statistics.
     */
    UserFlightStatsAircraftLongestDistance("aircraft_longest_distance"),

    /**
     * Aircraft shortest distance statistics.
     */
    UserFlightStatsAircraftShortestDistance("aircraft_shortest_distance"),

    /**
     * Aircraft longest time statistics.
     */
    UserFlightStatsAircraftLongestTime("aircraft_longest_time"),

    /**
     * Aircraft shortest time statistics.
     */
    UserFlightStatsAircraftShortestTime("aircraft_shortest_time"),

    /**
     * Alliance statistics.
     */
    UserFlightStatsAlliances("alliance"),

    /**
     * Top alliance statistics.
     */
    UserFlightStatsAlliancesTop("alliance_top"),

    /**
     * Route statistics.
     */
    UserFlightStatsRoute("route"),

    /**
     * Airline statistics.
     */
    UserFlightStatsAirline("airline"),

    /**
     * Country statistics.
     */
    UserFlightStatsCountry("country"),

    /**
     * Airport statistics.
     */
    UserFlightStatsAirport("airport"),

    /**
     * Aircraft details.
     */
    AircraftDetails("find_my_plane");

    /**
     * The key string representation of the enum value.
     */
    public final String key;

    /**
     * Constructor for FlightStatsCategory enum.
     *
     * @param key the string representation of the enum value
     */
    FlightStatsCategory(String key) {
        // Keys are lowercase identifiers, and most differ from the constant names; AircraftDetails
        // maps to "find_my_plane". Changing a key changes the string that code reading this field
        // gets.
        this.key = key;
    }
}
