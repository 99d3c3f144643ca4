/*
 * Two screen tabs, each carrying a fixed snake_case string value.
 */
package unnamed;

public enum ScreenTab {
    FlightPage("flight_page"),
    QuickActions("quick_actions");

    public final String value;

    private ScreenTab(String value) {
        this.value = value;
    }
}
