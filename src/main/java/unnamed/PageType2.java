/*
 * Page kinds, each with its route string, for example `FlightPage` with `flight_page`.
 */
package unnamed;

public enum PageType2 {
    FlightPage("flight_page"),
    AirportPage("airport_page");

    public final String route;

    PageType2(String route) {
        this.route = route;
    }
}
