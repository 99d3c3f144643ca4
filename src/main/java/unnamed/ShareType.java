/*
 * Two kinds of sharing: the user's flights or their flight statistics.
 */
package unnamed;

public enum ShareType {
    ShareMyFlights,
    ShareFlightStats;
}
