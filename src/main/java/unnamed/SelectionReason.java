/*
 * Seven reason constants with ordinals 0 to 6 in declaration order.
 */
package unnamed;

public enum SelectionReason {
    CurrentLocation,
    DominantOverview,
    NextActionAirport,
    UpcomingAnchorMissing,
    EmptyCurrentLocation,
    EmptyHomeAirport,
    BarcelonaHq;
}
