/*
 * Immutable ChildJob2 holding one String, stored as given and returned by getValue.
 */
package unnamed;

public final class NamedValue4 implements ChildJob2 {
    public final String value;

    public NamedValue4(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
