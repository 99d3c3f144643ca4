/*
 * Two search kinds, each carrying a fixed route string.
 */
package unnamed;

public enum SearchType {
    FlightSearch("flight_search"),
    Stats("stats");

    public final String route;

    SearchType(String route) {
        this.route = route;
    }
}
