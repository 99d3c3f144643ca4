/*
 * Immutable holder for one long value, exposed as a KmValue.
 */
package unnamed;

public final class LongValue7
implements KmValue {
    public final long value;

    public LongValue7(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
