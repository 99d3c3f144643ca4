/*
 * Top-level navigation sections in declaration order: airports, flights, friends' flights and
 * settings.
 */
package unnamed;

public enum NavigationSection {
    Airports,
    Flights,
    FriendsFlights,
    Settings;

    NavigationSection() {
    }
}
