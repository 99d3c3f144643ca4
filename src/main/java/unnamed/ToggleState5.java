/*
 * Two toggle states, each carrying a fixed string value.
 */
package unnamed;

public enum ToggleState5 {
    On(""),
    Off("off");

    public final String value;

    ToggleState5(String value) {
        this.value = value;
    }
}
