/*
 * Lists six flight- and trip-related event kinds, with ordinals in declaration order.
 */
package unnamed;

public enum FlightEvent2 {
    FlightTerminated,
    FlightStatsOpened,
    TripCreated,
    TravelDocViewed,
    QuickScanFlightAdded,
    FirstFlightView;

}
