/*
 * StringProvider that returns, from getValue, exactly the string it was constructed with. A null
 * is stored as given.
 */
package unnamed;

public final class StringValue8 implements StringProvider {
    public final String value;

    public StringValue8(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
