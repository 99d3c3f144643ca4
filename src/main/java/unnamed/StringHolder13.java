/*
 * A StringSupplier holding a single string, exposed as a field and through getValue.
 */
package unnamed;

public final class StringHolder13 implements StringSupplier {
    public final String value;

    public StringHolder13(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
