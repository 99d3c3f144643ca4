/*
 * Flight screens, each carrying a fixed route string; for example, FlightPage has "flight_page".
 */
package unnamed;

public enum FlightScreen {
    Profile("profile"),
    FriendsFlights("friends_flights"),
    Push("push"),
    FlightPage("flight_page"),
    ManageFriends("manage_friends");

    public final String route;

    FlightScreen(String route) {
        this.route = route;
    }
}
