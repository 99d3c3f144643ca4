/*
 * Three sharing tabs, each paired with its lowercase string value.
 */
package unnamed;

public enum ShareTab {
    Mine("mine"),
    Friends("friends"),
    Flight("flight");

    public final String value;
    ShareTab(final String name) {
        this.value = name;
    }
}
