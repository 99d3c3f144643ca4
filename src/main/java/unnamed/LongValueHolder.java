/*
 * ValueHolder that wraps one long, fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements ValueHolder {

    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }
}
