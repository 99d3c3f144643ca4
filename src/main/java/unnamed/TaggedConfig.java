/*
 * Immutable value that pairs a string key with a flight-stats reference and a FlightStatsCategory,
 * marked as an EventMarker.
 */
package unnamed;

public final class TaggedConfig implements EventMarker {

    public final String key;

    public final UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference metadata;

    public final FlightStatsCategory config;

    /**
     * No checks are made, so any argument, including null, is stored and returned unchanged by its
     * getter.
     */
    public TaggedConfig(String key, UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference metadata, FlightStatsCategory config) {
        this.key = key;
        this.metadata = metadata;
        this.config = config;
    }

    public final UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference getMetadata() {
        return this.metadata;
    }

    public final FlightStatsCategory getConfig() {
        return this.config;
    }

    public final String getKey() {
        return this.key;
    }
}
