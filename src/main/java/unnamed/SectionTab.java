/*
 * Lists four sections, each with a fixed path string.
 */
package unnamed;

public enum SectionTab {
    Settings("settings"),
    MyFlights("my_flights"),
    FlightCompensations("compensations"),
    Search("search");

    public final String path;

    SectionTab(String path) {
        this.path = path;
    }
}
