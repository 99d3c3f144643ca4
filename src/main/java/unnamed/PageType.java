/*
 * Two page types, each storing the same snake_case string as both value and path.
 */
package unnamed;

public enum PageType {
    AirportPage("airport_page"),
    FlightPage("flight_page");

    public final String value;
    public final String path;

    private PageType(String value) {
        this.value = value;
        this.path = value;
    }
}
