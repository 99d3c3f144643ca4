/*
 * Enumerates the app's main tabs; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum MainTab {
    Airports,
    Flights,
    FriendsFlights,
    Settings;
}
