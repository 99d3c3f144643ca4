/*
 * A ValueSource that holds a single string and returns it unchanged from getValue.
 */
package unnamed;

public final class NamedValue implements ValueSource {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
