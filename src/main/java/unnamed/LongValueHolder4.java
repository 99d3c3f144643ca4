/*
 * Immutable LongValueSource that returns the long fixed at construction from getValue.
 */
package unnamed;

public final class LongValueHolder4 implements LongValueSource {
    public final long value;

    public LongValueHolder4(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
