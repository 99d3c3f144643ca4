/*
 * ValueHolder wrapping one string that is set at construction and returned unchanged by getValue;
 * null is not rejected.
 */
package unnamed;

public final class StringValueHolder implements ValueHolder {

    public final String value;

    public StringValueHolder(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
