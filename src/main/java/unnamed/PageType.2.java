package unnamed;

public enum PageType {
    AirportPage("airport_page"),
    FlightPage("flight_page");

    public final String path;

        PageType(String path) {
            this.path = path;
        }
}
