/*
 * Immutable holder of a single string, exposed through TextHolder by getValue.
 */
package unnamed;

public final class StringValue implements TextHolder {
    public final String value;

    public final String getValue() {
        return this.value;
    }

    public StringValue(String value) {
        this.value = value;
    }
}
