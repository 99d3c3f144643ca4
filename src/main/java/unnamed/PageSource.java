/*
 * Three page origins, each paired with a lowercase route string stored in route.
 */
package unnamed;

public enum PageSource {
   AirportPage("airport_page"),
   FlightPage("flight_page"),
   Deeplink("deeplink");

   public final String route;

   private PageSource(String route) {
      this.route = route;
   }
}
