/*
 * Two sections, each paired with a constant string key.
 */
package unnamed;

public enum HomeSection {
    TripPage("trip"),
    QuickActions("quick_actions");
    
    public final String key;

    private HomeSection(String key) {
        this.key = key;
    }
}
