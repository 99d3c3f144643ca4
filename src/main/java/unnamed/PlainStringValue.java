/*
 * ValueSource that returns the string it was given, unchanged.
 */
package unnamed;

public final class PlainStringValue implements ValueSource {
    public final String value;

    public PlainStringValue(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
