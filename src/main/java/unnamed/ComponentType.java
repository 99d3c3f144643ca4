/*
 * Names four UI component kinds, each paired with a fixed lowercase snake_case string held in
 * value.
 */
package unnamed;

public enum ComponentType {
    EmptyState("empty_state"),
    Chip("chip"),
    NavigationBar("navigation_bar"),
    Fab("fab");

    public final String value;

    ComponentType(String value) {
        this.value = value;
    }
}
