/*
 * Lists the screens a flight view can be opened from, each paired with a fixed lowercase string
 * kept in value.
 */
package unnamed;

public enum FlightScreenSource {
    MyFlights("my_flights"),
    FriendsFlights("friends_flights"),
    FlightPage("flight_page"),
    Deeplink("deeplink"),
    QuickScan("quick_scan");

    public final String value;

    FlightScreenSource(String value) {
        this.value = value;
    }

}
