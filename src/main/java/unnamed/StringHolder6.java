/*
 * Holds one String as a ValueSource, and getValue returns it exactly as stored.
 */
package unnamed;

public final class StringHolder6 implements ValueSource {
    public final String value;

    public StringHolder6(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
