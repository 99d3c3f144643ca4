/*
 * Immutable ValueSource holding one long, fixed at construction and returned unchanged by
 * getValue.
 */
package unnamed;

public final class LongValueHolder6 implements ValueSource {
    public final long value;

    public final long getValue() {
        return this.value;
    }

    public LongValueHolder6(long j) {
        this.value = j;
    }
}
