/*
 * Immutable TrackedTarget holding one long that is fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements TrackedTarget {

    private final long value;

    public LongValueHolder(long value) { this.value = value; }

    public final long getValue() { return value; }
}
