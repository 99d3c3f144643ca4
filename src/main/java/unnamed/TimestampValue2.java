/*
 * TimestampHolder wrapping one long that is fixed at construction and returned by getValue.
 */
package unnamed;

public final class TimestampValue2 implements TimestampHolder {
    public final long value;

    public TimestampValue2(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
