/*
 * Wraps one string as a ValueHolder; the final field is never reassigned.
 */
package unnamed;

public final class StringHolder implements ValueHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
