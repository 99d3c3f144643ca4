/*
 * Enumerates the analytics event kinds, each paired with the string used as its value.
 */
package unnamed;

public enum AnalyticsEventType {
    Track("track"),
    Sync("sync"),
    Stats("stats"),
    Layovers("layovers"),
    TrackPeople("track_people"),
    Airport("airport"),
    Exploring("exploring");

    /**
     * Holds the string for the constant, e.g. TrackPeople carries "track_people".
     */
    public final String value;

    AnalyticsEventType(String value) {
        this.value = value;
    }
}
