/*
 * Wraps a single long that is fixed at construction and returned unchanged by getValue.
 */
package unnamed;

public final class LongValue implements LongValueSource {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
