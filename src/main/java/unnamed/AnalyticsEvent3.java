/*
 * Enumerates analytics events, each carrying the fixed event name string given to its constructor
 * and exposed through the public eventName field.
 */
package unnamed;

public enum AnalyticsEvent3 {
   FlightTerminated("flight_terminate"),
   FlightStatsOpened("detailed_stats_view"),
   TripCreated("trip_management"),
   TravelDocViewed("travel_doc_view"),
   FirstFlightView("first_flight_view"),
   QuickScanFlightAdded("quick_scan_add");

   public final String eventName;

   private AnalyticsEvent3(String eventName) {
      this.eventName = eventName;
   }
}
