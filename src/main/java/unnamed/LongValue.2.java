/*
 * Wraps one immutable long as a ValueHolder, readable through getValue or the public field.
 */
package unnamed;

public final class LongValue implements ValueHolder {
    public final long value;
    public LongValue(final long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
