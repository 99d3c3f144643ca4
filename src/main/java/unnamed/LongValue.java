/*
 * Immutable holder of one long, fixed at construction and read through getValue.
 */
package unnamed;

public final class LongValue implements EventSink3 {
    public final long value;

    public final long getValue() {
        return this.value;
    }

    public LongValue(long l) {
        this.value = l;
    }
}
