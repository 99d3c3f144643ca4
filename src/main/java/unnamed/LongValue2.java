/*
 * Immutable holder of a single long, exposed through ValueHolder by getValue.
 */
package unnamed;

public final class LongValue2 implements ValueHolder {
    public final long value;

    public final long getValue() {
        return this.value;
    }

    public LongValue2(long value) {
        this.value = value;
    }
}
